/*
 * Collects the saveForFutureUse flow through a SwitchingCollector that wraps a kind-0
 * FormFlowCollector, so each value can become an updated mandate message on the sheet view model.
 * The scope argument is unused, and collection runs in the caller's coroutine.
 */
package app.lambdas

import android.content.Context
import app.flow.collect.SwitchingCollector
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.CoroutineScope

class SaveForFutureUseCollector(private val viewModel: USBankAccountFormViewModel, private val context: Context, private val sheetViewModel: BaseSheetViewModel<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.saveForFutureUse
        val collector = FormFlowCollector(context, viewModel, sheetViewModel, 0)
        val switching = SwitchingCollector(collector, 1, viewModel)
        flow.collect(switching)
    }
}
