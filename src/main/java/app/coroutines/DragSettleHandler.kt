/*
 * Calls the settle callback with the session and the pointer change's position, wrapped as a
 * PackedOffset, once for each run call.
 */
package app.coroutines

import app.geometry.PackedOffset
import app.pointer.PointerChange

class DragSettleHandler(
    private val onSettle: suspend (DragSession, PackedOffset) -> Unit,
    private val scroller: DragSession,
    private val state: PointerChange
) {
    suspend fun run() {
        val velocity = PackedOffset(state.position)
        onSettle(scroller, velocity)
    }
}
