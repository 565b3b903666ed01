/*
 * Builds a suspend function that first awaits k.load() for the business name, then awaits i.load()
 * and counts its elements into a Payload.
 */
package app.payment.attach

import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel

fun loadAccountsCount(
    viewModel: AttachPaymentViewModel,
): suspend () -> Payload = {
    val manifest = viewModel.k.load()
    val businessName = manifest.businessName
    Payload(
        accountsCount = viewModel.i.load().size,
        businessName = businessName,
    )
}
