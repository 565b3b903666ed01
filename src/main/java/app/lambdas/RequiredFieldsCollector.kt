/*
 * Collects the form view model's requiredFields flow for as long as the calling coroutine runs,
 * passing every value to a ResultEmitter bound to the sheet view model with kind 1.
 */
package app.lambdas

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.CoroutineScope

class RequiredFieldsCollector(private val formViewModel: USBankAccountFormViewModel, private val sheetViewModel: BaseSheetViewModel<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        formViewModel.requiredFields.collect(ResultEmitter(sheetViewModel, 1))
    }
}
