/*
 * Applies a captured boolean to a state object chosen by type. Type 0 copies a nullable FormState
 * through withFlag and keeps null as null, and any other type calls a on the repository state.
 */
package app.lambdas

import app.forms.FormState
import com.stripe.android.financialconnections.repository.SaveToLinkWithStripeSucceededRepository

class StateUpdater(private val type: Int, private val value: Boolean) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        return when (type) {
            0 -> {
                val state = any as FormState?
                if (state != null) FormState.withFlag(state, value) else null
            }
            else -> {
                val state = any as SaveToLinkWithStripeSucceededRepository.State
                state.a(value)
            }
        }
    }
}
