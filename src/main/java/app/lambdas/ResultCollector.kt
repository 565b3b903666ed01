/*
 * Collects the form view model's result flow and hands each value to a ResultEmitter for the sheet
 * view model with kind 0; collect suspends until the flow completes or the scope is cancelled.
 */
package app.lambdas

import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.CoroutineScope

class ResultCollector(private val viewModel: USBankAccountFormViewModel, private val sheetViewModel: BaseSheetViewModel<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.result.collect(ResultEmitter(sheetViewModel, 0))
    }
}
