/*
 * Ignores the previous state and builds a fresh FormState from captured values; its last argument
 * is true only when the sheet view model is a PaymentSheetViewModel.
 */
package app.lambdas

import app.forms.FormState
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class ViewModelStateMapper(private val merchantName: String, private val isEnabled: Boolean, private val viewModel: BaseSheetViewModel<*>, private val isSaveForFutureUse: Boolean, private val state: ActionLambda?) : (FormState?) -> FormState {
    override fun invoke(prev: FormState?): FormState = FormState(merchantName, FutureFailure(isSaveForFutureUse, viewModel, state, 0), isEnabled, viewModel is PaymentSheetViewModel)
}
