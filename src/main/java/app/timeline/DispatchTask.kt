/*
 * Carries out one of four fixed jobs when run, picked by kind, and keeps its inputs in five
 * untyped fields that each branch casts back. The two secondary constructors fix the field layout
 * for kinds 0 and 2. Other kinds go through the primary constructor, which must put each value in
 * the field its branch reads. Kind 0 starts a PendingTask and adds a completion listener. Kind 1
 * answers a tracing broadcast and finishes its pending result in every case. Kind 2 hands its
 * values to a static helper. Any other kind runs a block and reports the outcome to both a state
 * holder and a Completer.
 */
package app.timeline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Trace
import androidx.tracing.perfetto.TracingReceiver
import billing.BillingConnection
import billing.BillingResponse
import com.google.android.gms.internal.measurement.S
import com.google.firebase.messaging.u_2
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import concurrent.DirectExecutor
import function.Invokable
import futures.Completer
import java.util.concurrent.atomic.AtomicBoolean
import work.OperationFailure
import work.WorkOperation

/**
 * Runs one of several unrelated tasks, chosen by [kind], on the objects it was created with.
 */
class DispatchTask(
    @JvmField val element: Any?,
    @JvmField val payload: Any?,
    @JvmField val `object`: Any?,
    @JvmField val extra: Any?,
    @JvmField val element1: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * The argument order differs from the field order: firstFlag goes into object, secondFlag into
     * extra, and taskResult into element1.
     */
    constructor(
        messagingTask: u_2,
        pendingTask: PendingTask,
        firstFlag: AtomicBoolean,
        taskResult: TaskResult,
        secondFlag: AtomicBoolean,
    ) : this(
        messagingTask, pendingTask, firstFlag, secondFlag, taskResult, 0
    )

    /**
     * Stores connection in element, callback in payload, flag in object, response in extra and
     * list in element1, which is the layout the kind 2 branch reads.
     */
    constructor(
        flag: AtomicBoolean,
        connection: BillingConnection,
        callback: Callback,
        response: BillingResponse,
        list: List<*>,
    ) : this(
        connection, callback, flag, response, list, 2
    )

    override fun run() {
        val task = this
        when (task.kind) {
            0 -> {
                ((task.payload) as PendingTask).run()
                    .addListener(
                        TaskCompletionListener(
                            task.element as u_2,
                            (task.`object`) as AtomicBoolean,
                            (task.element1) as TaskResult,
                            (task.extra) as AtomicBoolean
                        ), DirectExecutor.INSTANCE
                    )
            }

            1 -> {
                // For kind 1 the fields hold the intent in element, the pending result in
                // element1, the context in extra and the authority string in object.
                val intent = task.element as Intent
                val pendingResult = task.element1 as BroadcastReceiver.PendingResult
                val context = task.extra as Context
                val authority = task.`object` as String
                try {
                    // Only the cold-start enable action reads the "persistent" extra. A missing
                    // bundle or key gives null, and null.toBoolean() is false. Any other action
                    // throws IllegalStateException, and that exception still passes through the
                    // finally block.
                    val response = when (intent.action) {
                        "androidx.tracing.perfetto.action.ENABLE_TRACING" -> TracingReceiver.c(
                            context,
                            authority
                        )

                        "androidx.tracing.perfetto.action.ENABLE_TRACING_COLD_START" -> TracingReceiver.b(
                            context,
                            authority,
                            intent.extras?.getString("persistent").toBoolean()
                        )

                        "androidx.tracing.perfetto.action.DISABLE_TRACING_COLD_START" -> TracingReceiver.a(
                            context
                        )

                        else -> throw IllegalStateException()
                    }
                    // Sets the result code and the data string taken from the response, with no
                    // extras bundle.
                    pendingResult.setResult(response.resultCode, TracingReceiver.d(response), null)
                } finally {
                    // Runs in finally so that the broadcast's pending result is finished even when
                    // the action is unknown or a tracing call throws.
                    pendingResult.finish()
                }
            }

            2 -> {
                // Casts back the layout set by the second secondary constructor: flag, connection,
                // callback, response and list.
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(
                    task.`object` as AtomicBoolean,
                    task.element as BillingConnection,
                    task.payload as Callback,
                    task.extra as BillingResponse,
                    task.element1 as List<Nothing>
                )
            }

            else -> {
                // For this kind, payload holds the trace label, object the block, extra the state
                // holder and element1 the completer.
                val label = task.payload as String
                val block = task.`object` as Invokable
                @Suppress("UNCHECKED_CAST")
                val stateData = task.extra as androidx.lifecycle.Q_2<Any?>
                @Suppress("UNCHECKED_CAST")
                val completer = task.element1 as Completer<Any?>
                // Read only once, so endSection runs only when beginSection ran, even if tracing
                // is switched on or off while the block runs.
                val traceEnabled = S.u()
                try {
                    if (traceEnabled)
                        Trace.beginSection(S.H(label))
                    // Any Throwable from the block, including Errors, is turned into a failure:
                    // OperationFailure goes to the state holder and the exception goes to the
                    // completer. On either path the state holder is updated before the completer.
                    try {
                        block.invoke()
                        val value: Any? = WorkOperation.SUCCESS
                        stateData.k(value)
                        completer.set(value)
                    } catch (th: Throwable) {
                        stateData.k(OperationFailure(th))
                        completer.setException(th)
                    }
                } finally {
                    if (!(!traceEnabled))
                        Trace.endSection()
                }
            }
        }
    }
}
