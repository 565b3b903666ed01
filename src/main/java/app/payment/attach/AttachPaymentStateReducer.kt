/*
 * Reducers that return a copy of an AttachPaymentState with one LoadState replaced, chosen by
 * kind. setFirstReducer (kind 0) passes the result as the first copy argument by position.
 * setSecondReducer (kind 1) sets linkPaymentAccount, and any nonzero kind behaves the same way.
 */
package app.payment.attach

import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentState
import kotlin.jvm.internal.Lambda
import loadstate.LoadState

class AttachPaymentStateReducer(
    arity: Int,
    val kind: Int,
) : Lambda<AttachPaymentState>(arity), (AttachPaymentState, LoadState) -> AttachPaymentState {

    override fun invoke(
        state: AttachPaymentState,
        result: LoadState
    ): AttachPaymentState =
        when (kind) {
            0 -> state.copy(result)
            else -> state.copy(linkPaymentAccount = result)
        }

    companion object {

        @JvmField
        val setFirstReducer = AttachPaymentStateReducer(2, 0)

        @JvmField
        val setSecondReducer = AttachPaymentStateReducer(2, 1)
    }
}
