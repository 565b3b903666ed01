/*
 * Turns a packed fling velocity into one signed float for onDragEnd: it is negated when
 * reverseDirection is set, then the y component is used for vertical orientation and x otherwise.
 */
package app.coroutines

import app.units.PackedVelocity
import kotlinx.coroutines.CoroutineScope

class FlingStepper(private val node: DraggableNode, private val initialVelocity: Long) {
    suspend fun run(scope: CoroutineScope) {
        val dragEnd = node.onDragEnd
        val direction = if (node.reverseDirection) -1f else 1f
        val velMs = PackedVelocity.scale(direction, initialVelocity)
        val velocity = if (node.orientation == Orientation.Vertical) PackedVelocity.y(velMs) else PackedVelocity.x(velMs)
        dragEnd(scope, velocity)
    }
}
