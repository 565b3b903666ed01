/*
 * Packs many small callbacks into one function object: the constructor stores two captured values
 * and an integer kind, and each call to invoke casts those captures and its single argument to the
 * types that branch expects, then runs that branch. Branches cover pointer velocity and drag
 * deltas, nested scroll dispatch, insets listener setup, grid line constraints, disposal objects,
 * touch and key handling, placement of measured children, payment entry names, regex match
 * bookkeeping and state reducer checks. Nothing checks that a kind matches its captures, so a
 * mismatch surfaces as a ClassCastException at the first cast. Branches return Unit, a computed
 * value or a disposal object built from their captures.
 */
package app.coroutines

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.t_2
import androidx.navigation.G_2
import app.adjust.SelectionAdjustment
import app.core.MultiHolder
import app.editing.StoreEditor
import app.effects.DisposeAction
import app.effects.InsetsHolder
import app.focus.FocusControllerImpl
import app.geometry.PackedOffset
import app.grid.ConstraintsFactory
import app.grid.GridLines
import app.grid.GridSpan
import app.holders.MutableHolder
import app.input.InputValue
import app.interaction.InteractionTracker
import app.keys.KeyInput
import app.keys.KeyTypes
import app.keytype.KeyTypeSupport
import app.listeners.ListenerSet
import app.lists.PlaceableLists
import app.lpm.PaymentMethodEntry
import app.math.FloatPacking
import app.mavericks.AsyncValue
import app.mavericks.LoadingValue
import app.mavericks.StateObserver
import app.mavericks.StateSnapshot
import app.mavericks.StateStoreOwner
import app.mavericks.SuccessValue
import app.navigation.DisposableStub
import app.navigation.NavEntry
import app.node.NodeLocals
import app.payment.PaymentResult
import app.payment.SessionInfo
import app.placement.Placeable
import app.placement.PlacementScope
import app.platform.KeyboardControllerImpl
import app.platform.PlatformLocals
import app.platform.ViewConfig
import app.pointer.PointerChange
import app.pointer.TouchInterceptor
import app.polling.PollingLifecycleObserver
import app.runtime.MutableValue
import app.runtime.ObserverRegistry
import app.selection.SelectionManager
import app.storage.DiskStore
import app.textfield.HandleState
import app.textfield.KeyMatcher
import app.textfield.PlacementHolder
import app.textfield.TextFieldState
import app.tracking.VelocityTracking
import app.units.PackedConstraints
import app.units.PackedVelocity
import app.units.SizeResult
import app.velocity.PointerVelocityTracker
import app.viewcompat.ViewSupport
import app.viewcompat.WindowInsetsSupport
import com.airbnb.mvrx.MavericksState
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

// Runs one of several captured actions, chosen by [kind].
class DispatchingLambda(
                val firstCapture: Any?,
                val kind: Int,
                val secondCapture: Any?,
                ) :
        Lambda<Any?>(1),
        (Any?) -> Any? {
    /**
     * The parameter is named error but carries whatever value the chosen branch expects, and some
     * branches never read it; the result is Any? so branches can return Unit, a Boolean, a String,
     * a list or a new state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override operator fun invoke(error: Any?): Any? = when (kind) {
        // Removes the captured task from the handler's pending collection; the argument is not
        // read.
        0 -> run {
            val sharedHandler = firstCapture as FutureFailure
            val failedFuture = secondCapture as PendingTask
            sharedHandler.pending.remove(failedFuture)
            Unit
        }
        // Feeds the change into the tracker, reads the velocity capped by the view configuration's
        // maximum fling velocity, then resets tracking so the next gesture starts from an empty
        // history.
        1 -> run {
            val si = error as PointerChange
            val node = firstCapture as PointerVelocityTracker
            VelocityTracking.addChange(node, si)

            val pointerState = secondCapture as DragGestureNode
            val size = NodeLocals.currentValueOf(pointerState, PlatformLocals.viewConfiguration)
            val longSize = (size as ViewConfig).maximumFlingVelocity()
            // The same cap is packed for both axes, so a maximum of 8000 gives an (8000, 8000)
            // limit.
            val pos = node.calculateVelocity(FloatPacking.pack(longSize, longSize))
            node.resetTracking()
            val container = pointerState.velocityChannel
            // Without a channel the computed velocity is dropped; NaN components are replaced by
            // 0, so a velocity of (NaN, 120) is sent as (0, 120).
            if (container != null) {
                val vec =
                        FloatPacking.pack(
                                if (PackedVelocity.x(pos).isNaN()) 0.0f else PackedVelocity.x(pos),
                                if (!PackedVelocity.y(pos).isNaN()) PackedVelocity.y(pos) else 0.0f
                        )
                container.offer(DragStopEvent(vec))
            }
            Unit
        }
        // Scales the delta by -1 when reverseDirection is set, then keeps only the component along
        // the node's orientation; for example, delta (3, 10) on a vertical, reversed node sends
        // -10 to the sink.
        2 -> run {
            val packed = (error as PackedDelta).value
            val n = secondCapture as DraggableNode
            val direction = if (n.reverseDirection) -1.0f else 1.0f
            val pos = PackedOffset.scale(direction, packed)
            val axis = if (n.orientation == Orientation.Vertical) PackedOffset.y(pos) else PackedOffset.x(pos)
            val sink = firstCapture as DeltaSink
            sink.onDelta(axis)
            Unit
        }
        // Copies the offset with a trailing argument of 1 for a horizontal node and 2 otherwise,
        // then dispatches the copy.
        3 -> run {
            val offset = (error as PackedDelta).value
            val n = secondCapture as NestedScrollLogic
            val flip = if (n.orientation == Orientation.Horizontal) PackedOffset.copy(offset, 0.0f, 0.0f, 1) else PackedOffset.copy(offset, 0.0f, 0.0f, 2)

            val outer = (firstCapture as ScrollLogicHolder).logic
            // scrollSource is set to 1 before dispatch and then read back as the source argument,
            // so the dispatcher always receives that value.
            outer.scrollSource = 1
            val helper = outer.dispatcher

            // The dispatcher is used only when it exists and the scroll state can move in at least
            // one direction; otherwise the delta goes through dispatchScroll with the default
            // scope.
            if (helper != null && (outer.scrollState.canScrollForward() || outer.scrollState.canScrollBackward())) {
                val oi = outer.scrollSource
                val f = outer.nestedScope
                helper.dispatch(flip, oi, f)
            } else {
                val tilt = outer.defaultScope
                NestedScrollLogic.dispatchScroll(outer, tilt, flip, 1)
            }

            Unit
        }
        // Reads the accumulated delta and resets it to zero before invoking the callback, so a
        // delta added during the callback is kept for the next call; a pending 12.5 is passed as
        // 12.5 and the holder then reads 0.
        4 -> run {
            val helper = firstCapture as DeltaAccumulator
            val amount = helper.pendingDelta
            helper.pendingDelta = 0.0f
            (secondCapture as (Float) -> Any?).invoke(amount)
            Unit
        }
        // A null session gives a null id, which is still passed to the new PaymentResult, and that
        // object is the branch's result.
        5 -> run {
            val holder = error as SessionInfo?
            val pkg = holder?.id
            val callback = secondCapture as CoroutineContext
            val context = firstCapture as Context
            PaymentResult(context, pkg, callback)
        }
        // accessCount acts as a use count: only the first caller, at count 0, installs the insets
        // listener, the attach-state listener and the callback on the view; every call increments
        // the count and returns a DisposeAction for the same helper and view.
        6 -> run {
            val helper = firstCapture as InsetsHolder
            val strategy = helper.accessCount
            val root = secondCapture as View

            if (strategy == 0) {
                val holder = helper.insetsListener
                WindowInsetsSupport.setListener(root, holder)
                // Insets are requested right away only for a view that is already attached to a
                // window.
                if (root.isAttachedToWindow) {
                    root.requestApplyInsets()
                }
                root.addOnAttachStateChangeListener(holder)
                ViewSupport.setCallback(root, holder)
            }

            helper.accessCount++
            DisposeAction(helper, 0, root)
        }
        // Turns one grid line into (index, constraints) pairs: indices count up from the line's
        // firstIndex, and each item's constraints come from the factory using the sum of the
        // earlier spans and the item's own span; firstIndex 4 with spans 1 and 2 gives (4,
        // create(0, 1)) and (5, create(1, 2)).
        7 -> run {
            val n = (error as Number).toInt()
            val model = firstCapture as GridLines
            val emsrPacket = model.lineAt(n)
            val slots = emsrPacket.items
            val result = ArrayList<Any?>(slots.size)
            var day = emsrPacket.firstIndex
            var sum = 0
            var idx = 0
            while (idx < slots.size) {
                val capacity = (slots[idx] as GridSpan).span.toInt()
                val month = day
                val seed = secondCapture as ConstraintsFactory
                val offset = seed.create(sum, capacity)
                val tile = PackedConstraints(offset)
                val pair = Pair(month, tile)
                result.add(pair)
                day++
                sum += capacity
                idx++
            }
            result
        }
        // Aborts the edit while holding the store's monitor, so it cannot interleave with other
        // blocks synchronized on the same store.
        8 -> run {
            val lock = firstCapture as DiskStore
            val frame = secondCapture as StoreEditor
            synchronized(lock) { frame.abort() }
            Unit
        }
        // Removes the captured listener from the set and returns a DisposeAction with tag 2 for
        // the same helper and listener.
        9 -> run {
            val helper = firstCapture as ListenerSet
            val state = helper.listeners
            val listener = secondCapture
            state.remove(listener)
            val wrapper = secondCapture
            DisposeAction(helper, 2, wrapper)
        }
        // Adds a new polling observer to the owner's lifecycle and returns a DisposeAction holding
        // both, so the disposer has the exact observer instance that was added.
        10 -> run {
            val vm = firstCapture as PollingViewModel
            val observer = PollingLifecycleObserver(vm)
            val box = secondCapture as LifecycleOwner
            box.lifecycle.addObserver(observer)
            DisposeAction(box, 3, observer)
        }
        11 -> run {
            val state = firstCapture as G_2
            val callback = secondCapture as LifecycleOwner
            state.E(callback)

            DisposableStub(0)
        }
        // Does no work beyond returning a DisposeAction with tag 5 for the registry and the entry.
        12 -> run {
            val helper = firstCapture as ObserverRegistry

            val listener = secondCapture as NavEntry

            DisposeAction(helper, 5, listener)
        }
        // Every event reaches the interceptor's handler, but its Boolean result is read only for
        // action 0, setting the holder's mode to 2 when handled and 3 otherwise; other actions
        // leave the mode unchanged.
        13 -> run {
            val event = error as MotionEvent
            val action = event.actionMasked
            val callback = secondCapture as TouchInterceptor
            if (action == 0) {
                val handled = callback.onTouchEvent.invoke(event) as Boolean
                val nextMode = if (handled) 2 else 3
                val node = firstCapture as MultiHolder
                node.mode = nextMode
            } else {
                callback.onTouchEvent.invoke(event)
            }
            Unit
        }
        // Routes a completion result: a CancellationException calls onCancelled, any other
        // throwable calls onFailure, and null reads the deferred's value for onSuccess.
        14 -> run {
            val failure = error as Throwable?
            val self = firstCapture as CompletionCallback

            if (failure != null) {
                if (failure is CancellationException) {
                    self.onCancelled()
                } else {
                    self.onFailure(failure)
                }
            } else {
                // getCompleted throws if the deferred has not completed, so this path depends on
                // being called only after completion.
                val handle = secondCapture as Deferred<*>
                self.onSuccess(handle.getCompleted())
            }
            Unit
        }
        // Compares with equals, so the sink is written only when the new entry differs from the
        // captured one, and it stores the entry's code rather than the entry.
        15 -> run {
            val current = error as PaymentMethodEntry
            val state = firstCapture

            if (state != current) {
                val sink = secondCapture as MutableValue
                val pressed = current.code
                sink.value = pressed
            }
            Unit
        }
        // Uses the same change check as the branch above but forwards the whole value to the
        // callback, including null when a non-null value was captured.
        16 -> run {
            val gesture = error as InputValue?
            val state = firstCapture

            if (state != gesture) {
                val cancel = secondCapture as (InputValue?) -> Any?
                cancel.invoke(gesture)
            }
            Unit
        }
        // Returns true only when the handle state is Selection, the key code is 4 and the key type
        // matches 1, and then clears the selection manager's handle; every other key is reported
        // as unhandled.
        17 -> run {
            val key = (error as KeyInput).nativeEvent
            val selectionState = firstCapture as TextFieldState
            val mode = selectionState.handleState()
            var handled = false
            val type = key.keyCode

            if (mode == HandleState.Selection) {
                if (type == 4) {
                    if (KeyTypeSupport.sameType(KeyTypes.typeOf(key), 1)) {
                        val focusState = secondCapture as SelectionManager
                        focusState.updateHandle(null)
                        handled = true
                    }
                }
            }
            handled
        }
        // Resolves the captured list against the holder's positions, and a null result places
        // nothing; each pair is placed at the packed value its lambda returns, or at 0 when the
        // lambda is null.
        18 -> run {
            val canvas = error as PlacementScope
            val original = firstCapture as List<*>
            val hostApplied = secondCapture as PlacementHolder
            val hostLambda = hostApplied.positions
            val updated = PlaceableLists.resolve(original, hostLambda)
            if (updated != null) {
                var idx = 0
                while (idx < updated.size) {
                    val pair = updated[idx] as Pair<*, *>
                    val scope = pair.first as Placeable

                    val sizeCallback = pair.second as (() -> Any?)?

                    PlacementScope.place(canvas, scope, if (sizeCallback != null) (sizeCallback.invoke() as SizeResult).packedValue else 0L)

                    idx++
                }
            }
            Unit
        }
        // Acts only for a non-virtual device that supports source 513, a key of type 2 and an
        // event source other than 257; any failed check returns false.
        19 -> run {
            val key = (error as KeyInput).nativeEvent
            val device = key.device
            val source = key.source
            var acted = false

            if (device != null) {
                val supportsTouchPad = device.supportsSource(513)
                if (supportsTouchPad) {
                    val virtual = device.isVirtual
                    if (!virtual) {
                        val enabled = KeyTypeSupport.sameType(KeyTypes.typeOf(key), 2)
                        if (enabled) {
                            if (source != 257) {
                                val keyCode = 19

                                // Key codes 19, 20, 21 and 22 map to focus directions 5, 6, 3 and
                                // 4, and the branch returns whatever moveFocus reports; code 23
                                // hides the keyboard instead.
                                if (KeyMatcher.isKey(keyCode, key)) {
                                    val controller = firstCapture as FocusControllerImpl
                                    val direction = 5

                                    acted = controller.moveFocus(direction)
                                } else {
                                    val keyCode = 20
                                    if (KeyMatcher.isKey(keyCode, key)) {
                                        val controller = firstCapture as FocusControllerImpl
                                        val direction = 6

                                        acted = controller.moveFocus(direction)
                                    } else {
                                        val keyCode = 21
                                        if (KeyMatcher.isKey(keyCode, key)) {
                                            val controller = firstCapture as FocusControllerImpl
                                            val direction = 3

                                            acted = controller.moveFocus(direction)
                                        } else {
                                            val keyCode = 22
                                            if (KeyMatcher.isKey(keyCode, key)) {
                                                val controller = firstCapture as FocusControllerImpl
                                                val direction = 4

                                                acted = controller.moveFocus(direction)
                                            } else {
                                                val keyCode = 23
                                                if (KeyMatcher.isKey(keyCode, key)) {
                                                    val keys = secondCapture as TextFieldState

                                                    val responder = keys.keyboardController
                                                    if (responder != null) {
                                                        val softKeys = responder as KeyboardControllerImpl
                                                        softKeys.hide()
                                                    }

                                                    // Reports the key as handled even when there is no
                                                    // keyboard controller to hide.
                                                    acted = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            acted
        }
        // Does no work at call time beyond returning a DisposeAction with tag 6 for the holder and
        // the tracker.
        20 -> run {
            val targetHolder = firstCapture as MutableValue

            val value = secondCapture as InteractionTracker

            DisposeAction(targetHolder, 6, value)
        }
        // Places the stored pairs first at their recorded sizes, then the updated pairs at their
        // lambda results, or at 0 when a lambda is null; either list may be null and is then
        // skipped.
        21 -> run {
            val canvas = error as PlacementScope
            val stored = firstCapture as ArrayList<*>?
            if (stored != null) {
                var idx = 0
                while (idx < stored.size) {
                    val pair = stored[idx] as Pair<*, *>
                    val entry = pair.first as Placeable
                    val scope = pair.second as SizeResult
                    PlacementScope.place(canvas, entry, scope.packedValue)
                    idx++
                }
            }

            val updated = secondCapture as ArrayList<*>?
            if (updated != null) {
                var idx = 0
                while (idx < updated.size) {
                    val pair = updated[idx] as Pair<*, *>
                    val scope = pair.first as Placeable

                    val lambda = pair.second as (() -> Any?)?

                    PlacementScope.place(canvas, scope, if (lambda != null) (lambda.invoke() as SizeResult).packedValue else 0L)
                    idx++
                }
            }
            Unit
        }
        // When the repository call yields an entry, returns the text of its display-name resource
        // from the application; otherwise returns an empty string.
        22 -> run {
            val message = error as String
            val model = firstCapture as BaseSheetViewModel
            val paymentSheetFailure = model.lpmRepository.b(message) as PaymentMethodEntry?
            var text = ""

            if (paymentSheetFailure != null) {
                val app = secondCapture as Application
                val resId = paymentSheetFailure.displayNameResource
                val maybe = app.getString(resId)
                text = maybe ?: ""
            }

            text
        }
        // Records the start of the first match only once, with -1 as the unset marker, and moves
        // the end ref past every match; matches at 2..4 and 7..9 leave start 2 and end 10. Each
        // match is replaced by an empty string.
        23 -> run {
            val result = error as MatchResult
            val ref = firstCapture as Ref.IntRef
            if (ref.element == -1) {
                val first = result.range.first
                ref.element = first
            }

            val begin = result.range
            val basePosition = begin.last
            val nextEnd = basePosition + 1

            val end = secondCapture as Ref.IntRef
            end.element = nextEnd

            ""
        }
        24 -> run {
            val receiver = firstCapture as t_2
            val currentCoroutine = secondCapture as StateObserver
            receiver.c(currentCoroutine)
            Unit
        }
        // Reads the selected async property from the state, wraps whatever valueOrNull gives (null
        // with no selector or no value) in LoadingValue, and returns the state the reducer builds
        // from it.
        25 -> run {
            val current = error as MavericksState
            val keySelector = secondCapture as KProperty1<MavericksState, *>?

            val stateSnapshot = keySelector?.get(current) as AsyncValue?
            val resolved = stateSnapshot?.valueOrNull()
            val augmented = LoadingValue(resolved)
            val reducer = firstCapture as Function2<MavericksState, Any?, MavericksState>
            reducer.invoke(current, augmented)
        }
        // Wraps the captured value in SuccessValue and returns the state the reducer builds from
        // it and the current state.
        26 -> run {
            val current = error as MavericksState
            val delegate = firstCapture as Function2<MavericksState, Any?, MavericksState>
            val update = SuccessValue(secondCapture)
            delegate.invoke(current, update)
        }
        // Runs the reducer twice on the same input to detect impurity: if the results differ, it
        // throws, naming the first declared field whose values differ or, when no field is found,
        // printing both states. If they are equal, it checks for in-place mutation before
        // returning the first result.
        27 -> run {
            val incoming = error as MavericksState
            val reducer = firstCapture as Function1<MavericksState, MavericksState>

            val first = reducer.invoke(incoming)

            val second = reducer.invoke(incoming)

            val usage = secondCapture as StateStoreOwner
            if (first != second) {
                // Fields are made accessible so private properties can be compared; a field whose
                // read throws counts as unchanged.
                val fields = first.javaClass.declaredFields.asSequence().onEach { it.isAccessible = true }
                var mismatch: Field? = null
                for (candidate in fields) {
                    val comparison = runCatching {
                        val left = candidate.get(first)
                        val right = candidate.get(second)
                        left != right
                    }.getOrDefault(false)
                    if (comparison) {
                        mismatch = candidate
                        break
                    }
                }

                if (mismatch != null) {
                    val prefix = "Impure reducer set on "
                    val className = usage.javaClass.simpleName
                    val message = prefix + className + "! " + mismatch.name +
                            " changed from " + mismatch.get(first) + " to " +
                            mismatch.get(second) +
                            ". Ensure that your state properties properly implement hashCode."

                    throw IllegalArgumentException(message)
                } else {
                    val prefix = "Impure reducer set on "
                    val className = usage.javaClass.simpleName
                    val message = prefix + className +
                            "! Differing states were provided by the same reducer." +
                            "Ensure that your state properties properly implement hashCode. " +
                            "First state: " + first + " -> Second state: " + second

                    throw IllegalArgumentException(message)
                }
            } else {
                // Without a stateCheck holder the mutation check is skipped and the first result
                // is returned as is.
                val entry = usage.stateCheck
                if (entry != null) {
                    val contentHolder = entry.value as StateSnapshot
                    val content = contentHolder.state
                    val currentHash = content.hashCode()
                    val recordedHash = contentHolder.hash

                    // A hash that no longer matches the recorded one means the previous state
                    // object was changed after it was stored.
                    if (recordedHash != currentHash) {
                        val simpleName = content.javaClass.simpleName
                        val message = "$simpleName was mutated. State classes should be immutable."
                        throw IllegalArgumentException(message)
                    } else {
                        // Stores a snapshot of the new state, which the next call compares
                        // against.
                        entry.value = StateSnapshot(first)
                    }
                }
                first
            }
        }
        else -> {
            // The default branch, for any kind not listed: when selection is enabled, the text is
            // non-empty and a layout result exists, it selects at the change's position and
            // consumes the change; otherwise the change is left unconsumed.
            val invoker = error as PointerChange
            val speed = invoker.position
            val result = secondCapture as SelectionAdjustment
            val owner = firstCapture as MutableHolder

            val picker = owner.value as SelectionManager
            var consumed = false
            var candidateValid = false
            if (picker.isEnabled()) {
                val text = picker.currentValue().annotated.text
                if (text.length != 0) {
                    candidateValid = true
                }
            }

            if (candidateValid) {
                val layout = picker.state
                if (layout != null) {
                    val match = layout.layoutResult()
                    if (match != null) {
                        val entity = picker.currentValue()
                        owner.selectAt(entity, speed, false, result)
                        consumed = true
                    }
                }
            }

            if (consumed) {
                invoker.consume()
            }
            Unit
        }
    }
}
