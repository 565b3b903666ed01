/*
 * A no-argument callback that, when invoked, passes the ATTACH_LINKED_PAYMENT_ACCOUNT pane to the
 * view model's i method and returns nothing.
 */
package app.payment.attach

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlin.jvm.internal.Lambda

class AttachLinkedPaymentAction(
    val viewModel: FinancialConnectionsSheetNativeViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.i(FinancialConnectionsSessionManifest.Pane.ATTACH_LINKED_PAYMENT_ACCOUNT)
    }
}
