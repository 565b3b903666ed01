/*
 * Runs one of several view model actions, chosen by contentId, when the reference is invoked
 * without arguments. The constructor forwards its reference metadata unchanged to
 * AdaptedFunctionReference and keeps contentId. invoke casts the stored receiver to the view model
 * type its branch expects, so the receiver must match the id or the cast throws
 * ClassCastException. Each branch either calls a view model method directly or builds a job object
 * and starts it, and every branch returns Unit.
 */
package app.dordevik.functionrefs

import app.coroutine.AsyncExecutor
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import coroutines.CoroutineBuilders
import kotlin.jvm.internal.AdaptedFunctionReference
import linkaccountpickertasks.LinkAccountPickerLoadJob
import linkaccountpickertasks.LinkAccountPickerStateFields

/**
 * Adapted function reference whose target is selected by [contentId].
 */
class ScreenActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val contentId: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (this.contentId) {
            0 -> {
                val viewModel = this.receiver as NetworkingLinkSignupViewModel
                val job = com.stripe.android.financialconnections.features.networkinglinksignup.s_2(viewModel, null)
                // The job is built from the view model and null, then handed to launch together
                // with the view model's b, two nulls and 3. Id 4 and the default branch follow the
                // same pattern.
                CoroutineBuilders.launch(viewModel.b, null, null, job, 3)
                Unit
            }
            // Ids 1, 2 and 3 all do the same thing: they call reset on a
            // USBankAccountFormViewModel.
            1 -> {
                (this.receiver as USBankAccountFormViewModel).reset()
                Unit
            }
            2 -> {
                (this.receiver as USBankAccountFormViewModel).reset()
                Unit
            }
            3 -> {
                (this.receiver as USBankAccountFormViewModel).reset()
                Unit
            }
            4 -> {
                val viewModel = this.receiver as LinkAccountPickerViewModel
                val job = com.stripe.android.financialconnections.features.linkaccountpicker.e_2(viewModel, null)
                CoroutineBuilders.launch(viewModel.b, null, null, job, 3)
                Unit
            }
            5 -> {
                val viewModel = this.receiver as LinkAccountPickerViewModel
                // Unlike the launched branches, this one passes the view model, a new load job and
                // the loadResult field to AsyncExecutor.execute.
                AsyncExecutor.execute(
                    viewModel,
                    LinkAccountPickerLoadJob(viewModel, null),
                    LinkAccountPickerStateFields.loadResult,
                )
                Unit
            }
            else -> {
                // Any id other than 0 to 5, negatives included, is treated as this warmup action.
                val viewModel = this.receiver as NetworkingLinkLoginWarmupViewModel
                val job = com.stripe.android.financialconnections.features.networkinglinkloginwarmup.e_2(viewModel, null)
                CoroutineBuilders.launch(viewModel.b, null, null, job, 3)
                Unit
            }
        }
    }
}
