/*
 * A single FlowCollector whose kind, fixed at construction, selects one of five emit behaviours;
 * target, source and collector are cast differently for each kind. Kind 0 builds a mandate message
 * and pushes it to the sheet view model, and kind 1 mirrors a change event into Compose state.
 * Kind 2 feeds a state flow that it creates lazily. The secondary constructor always produces kind
 * 3, with the context stored as target. Other kinds restart a job for string values. The casts
 * only hold when the constructor arguments match the kind.
 */
package app.lambdas

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.dispatch.DispatchLambda
import app.events.ChangeEvent
import app.input.DispatchAction
import app.input.JobHolder
import app.sheet.SheetUpdater
import com.stripe.android.paymentsheet.R
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FormFlowCollector(private val target: Any?, private val source: Any?, private val collector: Any?, private val kind: Int) : FlowCollector<Any?> {
    // Forwards each value to the downstream collector within the given context.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(context, lc.a_2.k(context), kc.J_2(downstream, null), 3)
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val bool = value as Boolean
                val viewModel = source as USBankAccountFormViewModel
                val merchant = viewModel.formattedMerchantName()
                val context = target as Context
                // The merchant-specific string is used when the emitted flag is true; otherwise
                // the variant without a merchant name is used.
                var msg: String = if (bool) {
                    context.getString(R.string.stripe_paymentsheet_ach_save_pm, merchant)
                } else {
                    context.getString(R.string.stripe_paymentsheet_ach_save_pm_no_merchant)
                }
                val close = "<a href=\"https://stripe.com/ach-payments/authorization\">"
                // Turns the terms placeholder tags into an opening link tag and a closing anchor
                // tag; text without the tags passes through unchanged.
                msg = msg.replace("<terms>", close).replace("</terms>", "</a>")
                val currentState = viewModel.currentScreenState.value as ScreenState
                val merchant2 = viewModel.formattedMerchantName()
                SheetUpdater.applyScreenState(collector as BaseSheetViewModel<*>, context, currentState, msg, merchant2)
            }
            1 -> {
                val change = value as ChangeEvent
                val list = (target as MutableState<List<*>>).value
                // With zero or one list entries the event is dropped. From two entries on, the
                // flag is set and the float takes the event's value.
                if (list.size > 1) {
                    (source as MutableState<Boolean>).value = true
                    (collector as MutableFloatState).floatValue = change.value
                }
            }
            2 -> {
                val ref = target as Ref.ObjectRef<MutableStateFlow<Any?>?>
                val flow = ref.element
                if (flow != null) {
                    flow.value = value
                } else {
                    // The first value creates the flow, and ref.element is assigned last, so every
                    // later emit only overwrites the existing flow's value.
                    val newFlow = MutableStateFlow(value)
                    gc.E_2.p((source as CoroutineScope).coroutineContext)
                    val deferred = jc.Z_2(newFlow)
                    val sharedState = collector as gc.q_2
                    sharedState.Q(deferred)
                    ref.element = newFlow
                }
            }
            3 -> {
                ha.f_2.P(target as CoroutineContext, value, source, collector as kc.J_2)
            }
            else -> {
                val otpCode = value as String?
                if (otpCode != null) {
                    val tracker = target as JobHolder
                    val job = tracker.job
                    job?.cancel(null)
                    // Any non-null string cancels the running job first, but only strings longer
                    // than three characters start a new one: "123" stops the work, while "1234"
                    // restarts it.
                    if (otpCode.length > 3) {
                        val dispatcher = collector as DispatchLambda
                        val action = DispatchAction(dispatcher, otpCode, null)
                        val coroutine = (source as CoroutineScope).launch(block = action)
                        tracker.job = coroutine
                    }
                }
            }
        }
    }
}
