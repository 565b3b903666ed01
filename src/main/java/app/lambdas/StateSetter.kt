/*
 * Wraps one read or one write of a Compose MutableState as a no-argument lambda chosen by kind;
 * write kinds return Unit, and read kinds return the stored value cast to the expected type.
 */
package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.handlers.CallbackHandler
import app.views.ViewState
import com.stripe.android.financialconnections.R
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState

class StateSetter(private val target: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 6 and 8 all store false, and kinds 7, 9 and 11 all store true.
            0 -> target.value = false
            3 -> return target.value as Boolean
            2 -> {
                val state = target as State<*>?
                return state?.value as List<*>?
            }
            1 -> return CallbackHandler(target.value as (Any?) -> Any?)
            4 -> return target.value as ViewState
            5 -> target.value = Unit
            6 -> target.value = false
            7 -> target.value = true
            8 -> target.value = false
            9 -> target.value = true
            10 -> return (target.value as InstitutionPickerState).d()
            11 -> target.value = true
            // Stores drawable resource ids rather than drawables; kind 13 and any unlisted kind
            // both select the bank icon.
            12 -> target.value = R.drawable.stripe_ic_plaid_logo
            13 -> target.value = R.drawable.stripe_ic_bank_icon
            else -> target.value = R.drawable.stripe_ic_bank_icon
        }
        return kotlin.Unit
    }
}
