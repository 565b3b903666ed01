/*
 * Drag node whose drag feeds deltas through a DragForwarder into scrollLogic, and whose start and
 * stop hooks launch the user callbacks in the node's scope. Each hook skips launching when the
 * node is disabled or its callback equals the no-op default, so no coroutine starts for it. On
 * stop, FlingStepper turns the velocity into a float. The lateinit properties must be set before a
 * drag starts.
 */
package app.coroutines

import app.geometry.PackedOffset
import app.interaction.InteractionTracker
import app.pointer.PointerChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DraggableNode(
    callback: (PointerChange) -> Boolean,
    enabled: Boolean,
    interaction: InteractionTracker?,
    orientation: Orientation
) : DragGestureNode(callback, enabled, interaction, orientation) {
    override suspend fun drag(forEachDelta: DragDeltaSource) {
        val coroutineScope = DragForwarder(forEachDelta, this)
        scrollLogic.drag(coroutineScope)
    }

    lateinit var scrollLogic: DragStateHolder
    lateinit var orientation: Orientation
    var enabled: Boolean = false
    lateinit var onDragStart: suspend CoroutineScope.(PackedOffset) -> Unit
    lateinit var onDragEnd: suspend CoroutineScope.(Float) -> Unit
    var reverseDirection: Boolean = false

    override fun onDragStarted(initialPosition: Long) {
        if (nodeEnabled && !onDragStart.equals(DragDefaults.noOpOnDragStarted)) {
            nodeScope().launch {
                onDragStart(this, PackedOffset(initialPosition))
            }
        }
    }

    override fun onDragStopped(initialVelocity: Long) {
        if (nodeEnabled && !onDragEnd.equals(DragDefaults.noOpOnDragStopped)) {
            nodeScope().launch {
                FlingStepper(this@DraggableNode, initialVelocity).run(this)
            }
        }
    }

    /**
     * Follows the enabled property, which is separate from the nodeEnabled flag that the hooks
     * check.
     */
    override fun startDragImmediately(): Boolean = enabled
}
