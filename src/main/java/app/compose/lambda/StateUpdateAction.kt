/*
 * Bundles many unrelated one-argument callbacks into one Function1 that switches on caseIndex and
 * applies p1 to the captured target. The cases cover popup and handle state updates, clipped layer
 * drawing, listener and session bookkeeping, state reducers, toString for collections and maps
 * that contain themselves, and drag handlers for a lazy grid and a pager. Both drag handlers try
 * to shift the last measure result in place before falling back to a full remeasure. Each case
 * casts target and p1 to its own types, so the caseIndex chosen must match the objects supplied.
 */
package app.compose.lambda

import asyncstate.AsyncLoading
import asyncstate.AsyncSuccess
import asyncstate.BlockExecution
import asyncstate.ConfigFactory
import canvas.CanvasDrawer
import collection.ItemVector
import com.airbnb.mvrx.MavericksState
import com.google.android.gms.internal.measurement.G1_2
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import coroutines.TaskScope
import drawing.ContentDrawer
import drawing.DrawingContext
import editing.EditOperation
import editing.SessionReference
import editor.EditSession
import effects.DisposeResult
import geometry.PackedOffset
import gestures.ScrollConfig
import gestures.ScrollLogic
import googlepay.LauncherResult
import googlepay.MethodLauncherResult
import graphics.CanvasSurface
import graphics.TransformMatrix
import grid.GridItem
import grid.GridMeasureResult
import grid.GridScroller
import handles.CursorState
import handles.HandleInfo
import handles.HandleKeys
import holders.TransformHolder
import input.PointerSession
import layers.LayerState
import layout.Remeasurer
import listeners.Listener
import node.LayoutEntry
import node.ModifierNode
import node.NodeOwners
import node.SlotHandle
import node.SlotState
import pager.MeasuredPage
import pager.PageScrollDriver
import pager.PageScrollState
import pager.PagerMeasureResult
import platform.HostView
import platform.SessionRegistry
import platform.TextInputSession
import platform.ViewLayer
import registry.ListenerRegistry
import runtime.CanvasRestorer
import runtime.FloatCell
import screens.HostScreen
import tasks.CancelHandle
import text.HandleKind
import text.ScrollerPosition
import text.TextCommand
import util.MathUtils
import verification.VerificationPayload
import java.lang.ref.WeakReference
import kotlin.math.abs

class StateUpdateAction(val caseIndex: Int, val target: Any?): Function1<Any?, Any?> {

    /**
     * Builds case 10 from the pager's scroll driver; config is not stored.
     */
    constructor(scrollDriver: PageScrollDriver, config: ScrollConfig): this(10, scrollDriver)

    /**
     * Cases that end in a bare call instead of a return, such as 1, 13, 15, 19 and 27, discard
     * that call's result and reach the trailing return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // p1 is a PackedOffset, and its packed value becomes the payload of a PopupOpen
            // status.
            0 ->{
                (target as PopupState).status.value = PopupOpen((p1 as PackedOffset).packed)
                return Unit
            }
            1 -> (target as TextCommand).invoke()
            2 ->{
                // Forwards the packed delta to ScrollLogic.dispatchScroll with the logic's own
                // scroll scope and source, then rewraps the packed result so the caller gets a
                // PackedOffset back.
                val elementValue = (p1 as PackedOffset).packed
                val logic = target as ScrollLogic
                return PackedOffset(ScrollLogic.dispatchScroll(logic, logic.scrollScope, elementValue, logic.source))
            }
            // Reducer that copies the incoming state with an AsyncSuccess around the captured
            // payload as the first copy argument.
            3 -> return (p1 as NetworkingLinkVerificationState).copy(AsyncSuccess(target as VerificationPayload))
            4 ->{
                val scope = p1 as ContentDrawer
                val layer = target as LayerState
                val clipPath = layer.clipPath
                // Clips only when clipping is enabled, the outline is valid and a path exists;
                // otherwise the draw block runs unclipped.
                if (layer.clipEnabled && layer.outlineValid && clipPath != null) {
                    val drawBlock = layer.drawBlock
                    val context = scope.context()
                    // The value read before save is handed back to CanvasRestorer.restore in
                    // finally, so the canvas is restored even if the clip or the draw block
                    // throws.
                    val oldState = context.size()
                    context.canvas().save()
                    try {
                        ((context.transformHolder as TransformHolder).context as DrawingContext).canvas().clipPath(clipPath, 1)
                        (drawBlock as (Any?) -> Any?).invoke(scope)
                    } finally {
                        CanvasRestorer.restore(context, oldState)
                    }
                } else {
                    (layer.drawBlock as (Any?) -> Any?).invoke(scope)
                }
                return Unit
            }
            5 -> {
                // Invalidates every LayoutEntry in the vector, reading only the first size slots
                // of content.
                val scopes = target as ItemVector
                val numScopes: Int = scopes.size
                repeat(numScopes) {
                    (scopes.content[it] as LayoutEntry).invalidate()
                }
                return Unit
            }
            6 -> {
                val dispatcher = (p1 as ListenerRegistry).listeners
                dispatcher.add(target as Listener)
                return Unit
            }
            7 -> {
                // The drag delta is negated on entry and negated again on return, so callers see
                // the consumed amount in their own sign. For example, p1 = 10 gives delta = -10,
                // which is checked against canScrollForward.
                var delta = -(p1 as Number).toFloat()
                target as GridScroller
                // Dragging toward an edge the grid cannot move past consumes nothing: delta
                // becomes 0 and 0 is returned.
                if ((delta < 0f && !target.canScrollForward()) || (delta > 0f && !target.canScrollBackward())) {
                    delta = 0f
                } else {
                    // Precondition: any earlier pending scroll must be within half a pixel,
                    // otherwise this throws before the new delta is added.
                    if (!(abs(target.pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll: ${target.pendingScroll}")
                    }
                    target.pendingScroll += delta
                    // Only a pending amount above half a pixel triggers work. Smaller drags stay
                    // in pendingScroll until later calls push it over.
                    if (abs(target.pendingScroll) > 0.5f) {
                        val currentMeasureResult = target.measureResultState.value as GridMeasureResult
                        val pendingScrollPixels = target.pendingScroll
                        // For example, a pendingScroll of 3.6 gives a scrollAmount of 4.
                        val scrollAmount = MathUtils.roundToInt(pendingScrollPixels)
                        var scrolledInPlace = false
                        // Shift the already measured items instead of remeasuring when the scroll stays within them.
                        val visibleItems = currentMeasureResult.visibleItems as List<*>
                        val firstLine = currentMeasureResult.firstLine
                        // The shift needs a result that does not need remeasuring, a visible item,
                        // a first line, and a new first-line offset inside that line. For example,
                        // offset 20 with scrollAmount 5 and line size 100 gives 15 and qualifies,
                        // while scrollAmount 25 gives -5 and does not.
                        if (
                            !currentMeasureResult.remeasureNeeded &&
                            visibleItems.isNotEmpty() &&
                            firstLine != null &&
                            currentMeasureResult.firstLineOffset - scrollAmount in
                            0 until firstLine.mainAxisSize
                        ) {
                            val firstVisibleItem = visibleItems.first() as GridItem
                            val lastVisibleItem = visibleItems.last() as GridItem
                            if (
                                !firstVisibleItem.nonScrollable &&
                                !lastVisibleItem.nonScrollable
                            ) {
                                val axis = currentMeasureResult.axis
                                val viewportEnd = currentMeasureResult.viewportEnd
                                val viewportStart = currentMeasureResult.viewportStart
                                // canApply requires the smaller of two end measurements, taken
                                // against viewportStart and viewportEnd, to exceed the scroll
                                // magnitude strictly, with separate formulas for negative and
                                // positive scrollAmount.
                                val canApply = if (scrollAmount < 0) {
                                    minOf(
                                        kotlin.jvm.internal.l.I(firstVisibleItem, axis) + firstVisibleItem.mainAxisSize - viewportStart,
                                        kotlin.jvm.internal.l.I(lastVisibleItem, axis) + lastVisibleItem.mainAxisSize - viewportEnd,
                                    ) > -scrollAmount
                                } else {
                                    minOf(
                                        viewportStart - kotlin.jvm.internal.l.I(firstVisibleItem, axis),
                                        viewportEnd - kotlin.jvm.internal.l.I(lastVisibleItem, axis),
                                    ) > scrollAmount
                                }

                                if (canApply) {
                                    currentMeasureResult.firstLineOffset -= scrollAmount

                                    val itemCount = visibleItems.size
                                    for (index in 0 until itemCount) {
                                        val item = visibleItems[index] as GridItem
                                        if (!item.nonScrollable) {
                                            val offset = item.offset
                                            // Keeps the high 32 bits of the packed offset, adds
                                            // scrollAmount to the low 32 bits and passes both
                                            // halves to G1_2.c. Items marked nonScrollable keep
                                            // their offset, and each animation that animationAt
                                            // returns gets the same shift on its rawOffset.
                                            item.offset = G1_2.c((offset shr 32).toInt(), (offset and 0xffffffffL).toInt() + scrollAmount)
                                            for (i in 0 until item.placeables.size) {
                                                val placeable = item.animator.animationAt(i, item.key)
                                                if (placeable != null) {
                                                    val rawOffset = placeable.rawOffset
                                                    placeable.rawOffset = G1_2.c((rawOffset shr 32).toInt(), (rawOffset and 0xffffffffL).toInt() + scrollAmount)
                                                }
                                            }
                                        }
                                    }
                                    // Records scrollAmount as consumed, and a positive applied
                                    // amount marks the result as able to scroll backward.
                                    currentMeasureResult.consumedScroll = scrollAmount

                                    if (!currentMeasureResult.canScrollBackward && scrollAmount > 0){
                                        currentMeasureResult.canScrollBackward = true
                                    }
                                    // After the result is applied with true, placement is
                                    // invalidated and prefetch is told the difference between the
                                    // pending pixels before and after applying.
                                    target.applyMeasureResult(currentMeasureResult, true)
                                    MathUtils.invalidateScope(target.placementInvalidator)
                                    target.notifyPrefetch(pendingScrollPixels - target.pendingScroll, currentMeasureResult)
                                    scrolledInPlace = true
                                }
                            }
                        }
                        // Fallback when the shift was not possible: forces a remeasure if a
                        // remeasurement object exists, then reports to prefetch against the
                        // current layout info.
                        if (!scrolledInPlace) {
                            val prefetchState = target.remeasurement
                            prefetchState?.forceRemeasure()
                            target.notifyPrefetch(pendingScrollPixels - target.pendingScroll, target.layoutInfo())
                        }
                    }
                    // Any pending amount still above half a pixel is taken out of delta and
                    // cleared, so the returned value excludes it.
                    if (!(abs(target.pendingScroll) <= 0.5f)) {
                        delta -= target.pendingScroll
                        target.pendingScroll = 0.0f
                    }
                }
                return (-delta)
            }
            8 -> return DisposeResult(1, target)
            9 -> {
                // Pager drag that turns a float delta into whole pixels and carries the fractional
                // remainder across calls in accumulatedScroll.
                var delta = (p1 as Number).toFloat()
                val pagerState = target as PageScrollState
                // Absolute position in pixels is the current page times the page size with
                // spacing, plus the rounded offset fraction of a page. For example, page 2 at size
                // 300 with fraction 0.5 gives 600 + 150 = 750.
                val currentOffset = pagerState.currentPage().toLong() * pagerState.pageSizeWithSpacing()
                val position = pagerState.scrollPosition
                val itemIndexOffset = MathUtils.roundToLong((position.offsetFraction as FloatCell).get() * pagerState.pageSizeWithSpacing()) + currentOffset
                // For example, accumulatedScroll 0.3 plus delta 1.4 gives 1.7, which rounds to 2
                // and leaves -0.3 for the next call.
                val scrollApplied = pagerState.accumulatedScroll + delta
                val roundedScroll = MathUtils.roundToLong(scrollApplied)
                pagerState.accumulatedScroll = scrollApplied - roundedScroll
                // Deltas under 0.0001 in magnitude only update the remainder and are returned as
                // given.
                if (!(abs(delta) < 0.0001f)) {
                    val newItemIndexOffset = roundedScroll + itemIndexOffset
                    // Bounds the target position to the min and max scroll offsets, and
                    // deltaApplied is what remains. For example, position 750 with a rounded delta
                    // of 30 and a maxScrollOffset of 770 gives 770, a deltaApplied of 20 and
                    // positionWasCoerced set to true.
                    val itemIndexOffsetWithBounds = newItemIndexOffset.coerceIn(
                        pagerState.minScrollOffset, pagerState.maxScrollOffset
                    )
                    val positionWasCoerced = newItemIndexOffset != itemIndexOffsetWithBounds
                    val deltaApplied = itemIndexOffsetWithBounds - itemIndexOffset
                    val deltaAppliedFloat = deltaApplied.toFloat()
                    pagerState.lastScrollDelta = deltaAppliedFloat
                    if (abs(deltaApplied) != 0L) {
                        // The direction flags change only when some movement was applied, so a
                        // fully blocked drag leaves them as they were.
                        pagerState.scrolledForwardState.value = deltaAppliedFloat > 0.0f
                        pagerState.scrolledBackwardState.value = deltaAppliedFloat < 0.0f
                    }

                    val oldLaneOffsets = pagerState.measureResultState.value as PagerMeasureResult
                    val deltaInt = deltaApplied.toInt()
                    val scroll = -deltaInt
                    val afterContentPadding = oldLaneOffsets.pageSize + oldLaneOffsets.pageSpacing
                    var scrolledInPlace = false
                    if (!oldLaneOffsets.remeasureNeeded) {
                        val pages = oldLaneOffsets.visiblePages as List<*>
                        // As in the grid case, the shift needs a result not awaiting remeasure,
                        // visible pages, a first page, and a first-page offset that stays within
                        // one page plus spacing.
                        if (pages.isNotEmpty() && oldLaneOffsets.firstVisiblePage != null
                            && oldLaneOffsets.firstVisiblePageOffset - scroll in 0 until afterContentPadding) {
                            // oldConsumedScroll is scroll as a fraction of pageSize plus
                            // pageSpacing, or 0 when that sum is 0. The shifted current-page
                            // fraction must stay strictly between -0.5 and 0.5, and
                            // currentPageInfo must exist.
                            val oldConsumedScroll = if (afterContentPadding != 0) scroll.toFloat() / afterContentPadding else 0f
                            val oldLaneOffsetToScrollTo = oldLaneOffsets.currentPageOffsetFraction - oldConsumedScroll
                            if (oldLaneOffsets.currentPageInfo != null && !(oldLaneOffsetToScrollTo >= 0.5f) && !(oldLaneOffsetToScrollTo <= -0.5f)) {
                                val firstItem = pages.first() as MeasuredPage
                                val lastItem = pages.last() as MeasuredPage
                                val viewportEnd = oldLaneOffsets.viewportEnd
                                val visibleSize = oldLaneOffsets.viewportStart

                                // canApply compares the smaller of the end measurements of the
                                // first and last visible pages with the scroll magnitude,
                                // strictly; viewportStart is read into visibleSize.
                                val canApply = if (scroll < 0) {
                                    minOf(firstItem.offset + afterContentPadding - visibleSize, lastItem.offset + afterContentPadding - viewportEnd) > -scroll
                                } else {
                                    minOf(visibleSize - firstItem.offset, viewportEnd - lastItem.offset) > scroll
                                }
                                if (canApply) {
                                    // The visible pages and the extra pages before and after all
                                    // get the same applyScrollDelta, so they stay aligned with the
                                    // new first-page offset and fraction.
                                    oldLaneOffsets.currentPageOffsetFraction -= oldConsumedScroll
                                    oldLaneOffsets.firstVisiblePageOffset -= scroll

                                    val pageCount = pages.size
                                    for (i in 0 until pageCount) {
                                        (pages[i] as MeasuredPage).applyScrollDelta(scroll)
                                    }
                                    val pagesBefore = oldLaneOffsets.extraPagesBefore
                                    val countBefore = pagesBefore.size
                                    for (i in 0 until countBefore) {
                                        (pagesBefore[i] as MeasuredPage).applyScrollDelta(scroll)
                                    }
                                    val pagesAfter = oldLaneOffsets.extraPagesAfter
                                    val countAfter = pagesAfter.size
                                    for (i in 0 until countAfter) {
                                        (pagesAfter[i] as MeasuredPage).applyScrollDelta(scroll)
                                    }

                                    if (!oldLaneOffsets.canScrollBackward && scroll > 0) {
                                        oldLaneOffsets.canScrollBackward = true
                                    }

                                    pagerState.applyMeasureResult(oldLaneOffsets, true)
                                    MathUtils.invalidateScope(pagerState.placementInvalidator)
                                    scrolledInPlace = true
                                }
                            }
                        }
                    }
                    // Fallback that folds the whole-pixel delta into the offset fraction as pages,
                    // or 0 when the page size is 0, then forces a remeasure if a Remeasurer is
                    // present. For example, a deltaInt of 150 at 300 per page adds 0.5.
                    if (!scrolledInPlace) {
                        val owner = position.state as PageScrollState
                        val fraction = if (owner.pageSizeWithSpacing() == 0) 0.0f else deltaInt.toFloat() / owner.pageSizeWithSpacing()
                        val offsetFraction = position.offsetFraction as FloatCell
                        offsetFraction.set(offsetFraction.get() + fraction)
                        val remeasurer = pagerState.remeasurerState.value as Remeasurer?
                        remeasurer?.forceRemeasure()
                    }
                    // A coerced position returns only the applied pixels, such as 20f. Otherwise
                    // the original delta is returned, and its rounding remainder is already held
                    // in accumulatedScroll.
                    delta = if (positionWasCoerced) deltaApplied.toFloat() else delta
                }
                return delta
            }
            10 ->{
                // Converts a pixel amount into whole pages, adds them to the current page and
                // requests the result after coercePage bounds it. For example, 620 pixels at 300
                // per page rounds 2.07 to 2, so page 4 requests page 6; a page size of 0 gives 0
                // pages.
                val scrollCount = (p1 as Number).toFloat()
                val driver = target as PageScrollDriver
                val count = driver.state.pageSizeWithSpacing()
                val state = driver.state
                val scroll = MathUtils.roundToInt(if (count != 0) scrollCount / state.pageSizeWithSpacing() else 0f)
                val page = state.coercePage(state.currentPage() + scroll)
                state.requestedPage.update(page)
                return Unit
            }
            // Element formatter for a collection's toString that prints a marker instead of
            // recursing when the element is the collection itself.
            11 -> return if (p1 === target) "(this Collection)" else p1.toString()
            // Entry formatter for a map's toString, written as key=value, where either side
            // becomes a marker when it is the map itself.
            12 -> return "${if((p1 as Map.Entry<*, *>).key === target) "(this Map)" else p1.key.toString()}=" +
                    "${if(p1.value === target) "(this Map)" else p1.value.toString()}"
            13 -> (target as CancelHandle).cancel()
            14 -> {
                // Cancels any pending job with the Throwable passed in, which may be null, then
                // clears the reference so a later call finds nothing to cancel.
                target as PointerSession
                (p1 as Throwable?)
                target.pending?.cancel(p1)
                target.pending = null
                return Unit
            }
            15 -> (target as HostScreen).viewModel().handleBackPressed()
            16 ->{
                // Stores a cursor-kind HandleInfo at the cursor's current position under the
                // selection-handle key of the given semantics store.
                val key = HandleKeys.selectionHandle
                val info = HandleInfo(HandleKind.Cursor, (target as CursorState).position(), 2, true)
                (p1 as SemanticsStore).put(key, info)
                return Unit
            }
            17 -> {
                val values = (p1 as TransformMatrix).values
                val node = target as ModifierNode
                // Detached nodes are skipped, while an attached node forwards the matrix values to
                // its owner's transform.
                if (node.isAttached()) {
                    NodeOwners.requireOwner(node).transform(node, values)
                }
                return Unit
            }
            18 ->{
                // Clamps a scroll so the position stays between 0 and _size, and returns the
                // amount actually consumed. For example, position 80 with size 100 and delta 30
                // consumes 20 and lands on 100, while delta -90 consumes -80 and lands on 0.
                val delta = (p1 as Number).toFloat()
                target as ScrollerPosition
                val newPosition = target._position.get() + delta
                val prevItemScrollOffset = target._size.get()
                var resolvedDelta = delta
                if (newPosition > prevItemScrollOffset) resolvedDelta = target._size.get() - target._position.get()
                else if (newPosition < 0f) resolvedDelta = -target._position.get()
                val consumedDelta = resolvedDelta.also { target._position.set(target._position.get() + resolvedDelta) }
                return consumedDelta
            }
            19 -> (target as EditSession).applyOperation(p1 as EditOperation?)
            20 -> {
                // Reducer that passes the current state and an AsyncLoading with no value to the
                // captured two-argument function, and returns its result as the new state.
                val state = p1 as MavericksState
                val loading = AsyncLoading(null)
                return (target as Function2<Any?, Any?, Any?>).invoke(state, loading) as MavericksState
            }
            21 ->{
                (target as ConfigFactory).settings!!
                return BlockExecution.No
            }
            22 ->{
                // For example, with slotKeys [a, b, c] and activeCount 2, a and b are kept while c
                // at index 2 and an unknown key at -1 are disposed. The Boolean result is true
                // exactly for disposed entries.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as SlotHandle
                target as SlotState
                val newIndex = target.slotKeys.indexOf(key)
                // Slots whose key is outside the active range are disposed.
                val disposeCurrentKey = newIndex < 0 || newIndex >= target.activeCount
                if (disposeCurrentKey) {
                    value.dispose()
                }
                return disposeCurrentKey
            }
            23 -> return TextInputSession(target as HostView, target.getTextInputService(), p1 as TaskScope?)
            24 -> return DisposeResult(4, target)
            25 ->{
                // Draws through the view layer's callback, if set, with the current canvas and the
                // layer held by the draw context; without a callback nothing is drawn.
                val cNode = (p1 as ContentDrawer)
                val scroller = cNode.context().canvas()
                (target as ViewLayer).drawCallback?.let {
                    it.invoke(scroller, cNode.context().layer as LayerState?)
                }
                return Unit
            }
            26 -> {
                // Detaches the reference from its session first, then removes the first cache
                // entry equal to it, searching only the first _cache.size slots; -1 means nothing
                // is removed.
                p1 as SessionReference
                val session = p1.session
                if (session != null) {
                    p1.detach(session)
                    p1.session = null
                }
                target as SessionRegistry
                val firstIndex = target._cache.content.run {
                    (0 until target._cache.size).firstOrNull { (get(it) as WeakReference<*>?) == p1 } ?: -1
                }
                if (firstIndex >= 0) target._cache.removeAt(firstIndex)
                // Whenever the cache ends up empty, even when nothing was removed, _changeCount is
                // invoked.
                if (target._cache.isEmpty()) target._changeCount.invoke()
                return Unit
            }
            27 -> (target as CanvasDrawer).invoke(p1 as CanvasSurface?, null)
            28 -> {
                // A null launcher result is ignored; otherwise it is passed to the activity's h.
                val result = p1 as LauncherResult?
                if (result != null) {
                    (target as GooglePayLauncherActivity).h(result)
                }
                return Unit
            }
            else -> {
                val result = p1 as MethodLauncherResult?
                if (result != null) {
                    (target as GooglePayPaymentMethodLauncherActivity).h(result)
                }
                return Unit
            }
        }
        return Unit
    }
}
