/*
 * A scrollable modifier node built mostly from delegates. Its init creates a single ScrollLogic
 * over the scroll target, the overscroll controller and a fling strategy, and shares it with a
 * nested-scroll connection and a ViewportNode. It then delegates container, viewport,
 * nested-scroll, focus-target, responder and callback nodes. Drags run through ScrollLogic.scroll
 * at UserInput priority, and a drag stop launches a fling on the dispatcher's scope. Paging keys
 * and mouse-wheel events launch scroll blocks on the node scope. On attach, the node registers
 * DispatchLambda case 0, which replaces defaultFling's decay, and sets the default ScrollConfig
 * that the wheel path demands.
 */
package app.coroutines

import android.view.KeyEvent
import app.actions.ScrollActionLambda
import app.animation.DecaySpec
import app.concurrent.CoroutineBuilders
import app.decay.DecayCalculator
import app.focus.FocusProps
import app.focus.FocusPropertiesProvider
import app.focus.FocusTarget
import app.geom.OffsetValue
import app.geometry.OffsetPacking
import app.gesture.PointerChange
import app.gesture.PointerEventData
import app.gesture.PointerEventTypes
import app.gesture.PointerPass
import app.interaction.InteractionSink
import app.key.KeyCode
import app.key.KeyEventNode
import app.key.KeyEvents
import app.keys.KeyCodes
import app.nestedscroll.NestedScrollElementNode
import app.nestedscroll.ScrollDispatcher
import app.node.NodeUtils
import app.node.ReadsObserverNode
import app.node.SemanticsProviderNode
import app.relocation.ResponderNode
import app.scroll.CallbackNode
import app.scroll.OverscrollController
import app.scroll.ScrollPriority
import app.semantics.LabeledAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfig
import app.semantics.SemanticsReceiver
import app.util.TypeMatcher
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScrollNode(
    ownerMeasurable: ViewSpec,
    initialPadding: FlingStrategy?,
    orientation: ScrollOrientation,
    measuredDistance: ScrollTarget,
    interactionSource: InteractionSink?,
    measuredOffset: OverscrollController?,
    enabled: Boolean,
    shouldDispatch: Boolean
) : DraggableBaseNode(DragPredicate.INSTANCE, enabled, interactionSource, orientation),
    ReadsObserverNode, FocusPropertiesProvider, KeyEventNode, SemanticsProviderNode {
    /**
     * Holds the overscroll controller given at construction; the ScrollLogic received the value
     * this field had during init.
     */
    @JvmField
    var overscroll: OverscrollController? = measuredOffset

    /**
     * The fling supplied by the caller. When it is null at construction, ScrollLogic falls back to
     * defaultFling.
     */
    @JvmField
    var flingStrategy: FlingStrategy? = initialPadding

    /**
     * Stays null until onAttach, and the wheel handler's non-null check throws before then.
     */
    @JvmField
    var scrollConfig: ScrollConfig? = null

    /**
     * Built together with offsetAction in applySemantics, but only while the node is enabled and
     * either action is still missing.
     */
    @JvmField
    var scrollAction: ScrollActionLambda? = null

    @JvmField
    var offsetAction: ScrollToOffsetBlock? = null

    /**
     * Shared with ScrollLogic and the nested-scroll element; flings started after a drag run in
     * its coroutine scope.
     */
    @JvmField
    val dispatcher: ScrollDispatcher

    @JvmField
    val containerNode: ScrollContainerNode

    /**
     * Starts with a decay built from a fixed density; DispatchLambda case 0 later replaces its
     * spec with one built from the node's current density.
     */
    @JvmField
    val defaultFling: DecayFlingStrategy

    /**
     * Shared with the nested connection and the viewport node; drag scrolling runs through its
     * scroll method.
     */
    @JvmField
    val scrollLogic: ScrollLogic

    @JvmField
    val nestedConnection: ScrollNestedConnection

    /**
     * Also acts as the responder for the delegated ResponderNode and supplies viewportSize for key
     * paging.
     */
    @JvmField
    val viewportNode: ViewportNode

    init {
        dispatcher = ScrollDispatcher()
        val container = ScrollContainerNode(enabled)
        delegate(container)
        containerNode = container
        // The order of setup matters. defaultFling must exist before ScrollLogic because it is the
        // fallback fling, and ScrollLogic must exist before the connection and viewport that take
        // it.
        val fixedDensity = androidx.compose.foundation.gestures.a_2.c
        val calculator = DecayCalculator(fixedDensity)
        val spec = DecaySpec(calculator)
        defaultFling = DecayFlingStrategy(spec)
        // These fields were just set from measuredOffset and initialPadding, so the reads return
        // those arguments.
        val currentOverscroll = overscroll
        val currentFling = flingStrategy
        val fling = currentFling ?: defaultFling
        scrollLogic = ScrollLogic(measuredDistance, currentOverscroll, fling, orientation, shouldDispatch, dispatcher)
        nestedConnection = ScrollNestedConnection(scrollLogic, enabled)
        val viewport = ViewportNode(orientation, scrollLogic, shouldDispatch, ownerMeasurable)
        delegate(viewport)
        viewportNode = viewport
        delegate(NestedScrollElementNode(nestedConnection, dispatcher))
        delegate(FocusTarget())
        val responderNode = ResponderNode()
        responderNode.responder = viewportNode
        delegate(responderNode)
        val callback = ScrollNodeLambda(0, this)
        val callbackNode = CallbackNode()
        callbackNode.callback = callback
        delegate(callbackNode)
    }

    override fun onAttach() {
        // The same case-0 lambda is registered again in onObservedReadsChanged, so observation is
        // renewed after each change.
        NodeUtils.observeReads(this, DispatchLambda(0, this))
        scrollConfig = ScrollConfig.DEFAULT
    }

    override fun applyFocusProperties(properties: FocusProps) {
        // The scroll node itself can never take focus, even though a FocusTarget is delegated.
        properties.setCanFocus(false)
    }

    override fun onObservedReadsChanged() {
        NodeUtils.observeReads(this, DispatchLambda(0, this))
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        // While disabled, no new actions are made, but actions built earlier are still set on the
        // receiver.
        if (isNodeEnabled() && (this.scrollAction == null || this.offsetAction == null)) {
            this.scrollAction = ScrollActionLambda(1, this)
            this.offsetAction = ScrollToOffsetBlock(this, null)
        }
        val action = this.scrollAction
        if (action != null) {
            val key = SemanticsActions.ACTION
            val labeled = LabeledAction(null, action)
            (receiver as SemanticsConfig).set(key, labeled)
        }
        val offset = this.offsetAction
        if (offset != null) {
            val key = SemanticsActions.OFFSET_ACTION
            (receiver as SemanticsConfig).set(key, offset)
        }
    }

    override fun drag(block: DragBlock, continuation: DragContinuation): Any? {
        val priority = ScrollPriority.UserInput
        val logic = this.scrollLogic
        val result = logic.scroll(priority, DragScrollBlock(block, logic, null), continuation)
        // A suspended result is passed up so the caller suspends; otherwise Unit is returned,
        // whatever scroll produced.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    // Scrolls by one viewport length on the forward and backward keys.
    override fun onKeyEvent(event: KeyEvent): Boolean {
        val nodeEnabled = isNodeEnabled()
        var handled = false
        if (nodeEnabled) {
            val key = KeyEvents.keyOf(event)
            // Acts only on the forward or backward key, when the event type check passes and no
            // modifier is held.
            if ((KeyCode.matches(key, KeyCodes.backwardKey()) || KeyCode.matches(KeyEvents.keyOf(event), KeyCodes.forwardKey()))
                && TypeMatcher.isType(KeyEvents.typeOf(event), 2)
                && !KeyEvents.isModified(event)
            ) {
                // Here handled doubles as the vertical flag: true picks the height branch and
                // false the width branch. It is set to true again after the launch.
                if (scrollLogic.orientation == ScrollOrientation.Vertical) {
                    handled = true
                }
                val viewport = this.viewportNode
                val delta: Long
                if (handled) {
                    // viewportSize holds width in the high 32 bits and height in the low 32. For
                    // example, 0x0000043800000780 gives width 1080 and height 1920, so the forward
                    // key yields a delta of (0, 1920) and the backward key (0, -1920).
                    val height = (viewport.viewportSize and 0xffffffffL).toInt()
                    delta = OffsetPacking.pack(
                        0.0f,
                        if (KeyCode.matches(KeyEvents.keyOf(event), KeyCodes.forwardKey())) height.toFloat() else -height.toFloat()
                    )
                } else {
                    val width = (viewport.viewportSize shr 32).toInt()
                    delta = OffsetPacking.pack(
                        if (KeyCode.matches(KeyEvents.keyOf(event), KeyCodes.forwardKey())) width.toFloat() else -width.toFloat(),
                        0.0f
                    )
                }
                // The scroll runs in a coroutine so the key handler returns at once; the event
                // counts as handled before the scroll has run.
                CoroutineBuilders.launch(getNodeScope(), null, null, KeyScrollBlock(this, delta, null), 3)
                handled = true
            }
        }
        return handled
    }

    override fun onDragStarted(startedPosition: Long) {
    }

    override fun onDragStopped(velocity: Long) {
        // The fling is launched on the dispatcher's scope rather than the node scope, and
        // FlingBlock carries the release velocity.
        CoroutineBuilders.launch(dispatcher.coroutineScope(), null, null, FlingBlock(this, velocity, null), 3)
    }

    override fun startDragImmediately(): Boolean {
        val logic = this.scrollLogic
        // Returns true while a scroll is in progress or the overscroll effect is running; with no
        // overscroll, only the scroll state counts.
        if (!logic.state.isScrollInProgress()) {
            val effect = logic.overscroll
            if (!(if (effect != null) effect.isInProgress() else false)) {
                return false
            }
        }
        return true
    }

    override fun onPointerEvent(event: PointerEventData, pass: PointerPass, bounds: Long) {
        val list = event.changes as List<*>
        val size = list.size
        var canDragAny = false
        var index = 0
        // Stops at the first change that canDrag accepts. The drag base sees the event only if
        // some change qualifies, and an empty change list counts as none.
        while (true) {
            if (index >= size) {
                canDragAny = false
                break
            } else {
                if (canDrag().invoke(list[index] as PointerChange) as Boolean) {
                    canDragAny = true
                    break
                }
                index++
            }
        }
        if (canDragAny) {
            super.onPointerEvent(event, pass, bounds)
        }
        // Mouse-wheel scrolling is handled on the main pass.
        if (pass != PointerPass.Main || !PointerEventTypes.matches(event.type, 6)) {
            return
        }
        val changes = event.changes as List<*>
        val changeCount = changes.size
        // If any change is already consumed, wheel handling stops, so that event is not scrolled
        // again.
        for (i in 0 until changeCount) {
            if ((changes[i] as PointerChange).isConsumed()) {
                return
            }
        }
        // Throws if onAttach has not yet set scrollConfig.
        scrollConfig!!
        val density = NodeUtils.requireTreeNode(this).density
        var total = OffsetValue(0L)
        val size2 = changes.size
        var i7 = 0
        var packed: Long
        // Sums the scrollDelta of every change, and packed holds the total once the loop exits;
        // for example, deltas (0, 1) and (0, 2) give (0, 3).
        while (true) {
            packed = total.packed
            if (i7 >= size2) {
                break
            }
            val sum = OffsetValue.plus(packed, (changes[i7] as PointerChange).scrollDelta())
            total = OffsetValue(sum)
            i7++
        }
        // The total is scaled by the negative of toPixels(64f). If that gives 128, a total of (0,
        // 3) becomes (0, -384).
        val scaled = OffsetValue.scale(-density.toPixels(64f), packed)
        CoroutineBuilders.launch(getNodeScope(), null, null, WheelScrollBlock(this, scaled, null), 3)
        // Every change is marked consumed only after the scroll has been launched.
        val size3 = changes.size
        for (i8 in 0 until size3) {
            (changes[i8] as PointerChange).consume()
        }
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        // Keys are never handled in the pre-pass; paging happens in onKeyEvent.
        return false
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }
}
