/*
 * Suspends until the captured drag session's await returns.
 */
package app.coroutines

class ScrollIdleWaiter(private val scroller: DragSession) {
    suspend fun run() {
        scroller.await()
    }
}
