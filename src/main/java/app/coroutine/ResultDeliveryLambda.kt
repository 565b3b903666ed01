package app.coroutine

import app.coroutines.DispatchingLambda
import app.coroutines.SwitchDispatchLambda
import kotlinx.coroutines.CancellationException

/**
 * Runs [block] and dispatches its result to [callback] through [scope]. A failure of the block or
 * of the result dispatch is dispatched as an error instead; cancellation is rethrown.
 */
suspend fun deliverResult(
    block: suspend () -> Any?,
    scope: ResultDispatcher,
    callback: Function2<Any?, Any?, Any?>,
    helper: cc.h_2
) {
    val error: Throwable = try {
        val result = block()
        // If the dispatch itself throws, it falls through to the error dispatch below.
        scope.dispatch(DispatchingLambda(callback, 26, result))
        return
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        t
    }
    scope.dispatch(SwitchDispatchLambda(callback, error, helper, 12))
}
