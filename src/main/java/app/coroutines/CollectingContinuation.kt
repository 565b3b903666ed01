// SuspendLambda is not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import callbacks.ActionCallback
import gestures.GestureLoops
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import pointer.GestureInputScope

/**
 * Suspend lambda that receives a CoroutineScope. On its first run it builds a gesture loop over
 * the captured callbacks and a new press scope, then awaits it through `GestureLoops.awaitEach`.
 * `label` records how far it got.
 */
class CollectingContinuation(
    val owner: GestureInputScope,
    val transform: Function3<Any?, Any?, Any?, Any?>,
    val initialValue: ActionCallback,
    val seed: ActionCallback,
    val reducer: ActionCallback,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run and 1 after `awaitEach` is called; any other value makes
     * `invokeSuspend` throw.
     */
    var label = 0
    var receiver: Any? = null

    /**
     * Copies the five captured values into a fresh instance and stores the scope as its receiver,
     * so each invocation keeps its own state.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectingContinuation(
            owner,
            transform,
            initialValue,
            seed,
            reducer,
            completion as Continuation<Any?>
        )
        lambda.receiver = value
        return lambda
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CollectingContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure passed in on start.
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val pressScope = PressScope(owner)
                val engine = GestureLoop(
                    scope,
                    transform,
                    initialValue,
                    seed,
                    reducer,
                    pressScope,
                    null
                )
                // Set before the call, so a resume after suspension goes to branch 1.
                label = 1
                // COROUTINE_SUSPENDED is handed back to the caller; any other return finishes at
                // once with Unit.
                if (GestureLoops.awaitEach(owner, engine, this) === suspended) {
                    return suspended
                }
            }

            // On resume, a failure from `awaitEach` is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
