/*
 * Suspends in awaitEvent for the Main pointer pass and returns its result.
 */
package app.coroutines

import app.pointer.PointerAwaitScope
import app.pointer.PointerPass

class MainContextRunner(private val input: PointerAwaitScope) {
    suspend fun run(): Any = awaitEvent(input, PointerPass.Main)
}
