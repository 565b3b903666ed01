// SuspendLambda is not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import tasks.ActiveJob

/**
 * Suspend lambda that receives a ScrollStep. It sets the animation state to the current scroll
 * delta, then animates that value to zero, which suspends until the animation ends.
 */
class ValueUpdater(
    val state: AnimationState,
    val host: ScrollableContentNode,
    val config: ScrollSpec,
    val flow: ActiveJob,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<ScrollStep, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run and 1 after `animateToZero` is called; any other value throws.
     */
    var label = 0
    var receiver: Any? = null

    /**
     * Copies the captured values into a fresh instance and keeps the step as its receiver.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ValueUpdater(
            state,
            host,
            config,
            flow,
            completion as Continuation<Any?>
        )
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: ScrollStep, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ValueUpdater).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val step = receiver as ScrollStep
                // The start value must be set before the animation begins, or it would start from
                // a stale delta.
                state.value = ScrollableContentNode.calculateScrollDelta(host, config)
                val downloadManager = SwitchDispatchLambda(
                    host,
                    flow,
                    step,
                    0
                )
                // Kind 0 finishes bring requests that are now visible and writes a recomputed
                // delta into `state`.
                val download4 = DeferredAction(host, state, config, 0)
                // Set before the call, so a resume lands in branch 1.
                label = 1
                if (state.animateToZero(downloadManager, download4, this) === suspended) {
                    return suspended
                }
            }

            // On resume, a failure from the animation is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
