/*
 * A single function object whose work is chosen by `kind` and whose two captured values,
 * `captured` and `extra`, are cast to whatever that branch needs. The branches cover UI semantics,
 * drawing, navigation, accessibility listeners, input sessions, coroutine cleanup and payment
 * result handling. Each branch returns either Unit or the object it builds, such as a session,
 * repository, dispose handle, back stack entry or debug string. A `kind` that does not match the
 * types actually stored fails with a ClassCastException only when invoke runs, not when the object
 * is built. Branch 20 creates a kind-19 instance, so branches can chain.
 */
package R

import android.content.Context
import android.os.Build
import android.view.Choreographer
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import com.stripe.android.PaymentSessionViewModel
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.link.ui.inline.InlineSignupViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchLambda(val captured: Any?, val kind: Int, val extra: Any?) : (Any?) -> Any? {
    /**
     * Stores condition as `captured` and keyboardController as `extra` under kind 14. As a result,
     * invoke takes the semantics branch that installs a click action.
     */
    constructor(
        flag: Boolean,
        firstText: String,
        secondText: String,
        thirdText: String,
        condition: app.lambdas.ConditionalLambda,
        keyboardController: SoftwareKeyboardController
    ) : this(condition, 14, keyboardController)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Reads the inverse of the MutableValue held in `extra` and writes it to the holder's
            // flag. Repeated calls therefore toggle only when `extra` and the holder's flag track
            // the same value.
            22 -> {
                val isExpanded = !((extra as runtime.MutableValue).value as Boolean)
                val holder = captured as db.FlagHolder
                holder.flag.value = isExpanded
                return Unit
            }
            // Pairs the fixed spec from `extra` with the target given at call time. It then
            // publishes the pair through the holder's state, replacing any earlier entry.
            0 -> {
                val target = arg as layout.PlacementTarget
                val spec = extra as layout.PlacementSpec
                val entry = layout.PlacementEntry(spec, target)
                (captured as ContentHolder).state.value = entry
                return Unit
            }
            // Scales the sheet's graphics layer by the current animation progress. It also pivots
            // the scaling around a point derived from the drag offset.
            15 -> {
                val layer = arg as graphics.LayerScope
                val offset = (captured as material.SheetState).draggable.offsetState.current()
                val height = geometry.PackedSize.height(layer.size)
                // The pivot divides by height, so a zero or NaN height is skipped, as is a NaN
                // offset. In that case the layer keeps its previous transform.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val progress = ((extra as animation.AnimatedValue).currentValue() as Number).toFloat()
                    layer.scaleX = material.SheetScaling.horizontalScale(layer, progress)
                    layer.scaleY = material.SheetScaling.verticalScale(layer, progress)
                    // The x pivot is the horizontal centre, and the y pivot is (offset + height) /
                    // height in layer-height units. For example, offset 100 and height 400 give
                    // 1.25, a pivot below the layer's bottom edge.
                    layer.transformOrigin = graphics.GraphicsCalls.transformOrigin(0.5f, (offset + height) / height)
                }
                return Unit
            }
            // Builds a new InputSession for the captured host. The owner from `extra` is wrapped
            // in an IndexedAction with index 27.
            3 -> {
                val owner = extra as platform.SessionOwner
                val action = basic.IndexedAction(27, owner)
                val host = captured as textinput.TextInputHost
                return platform.InputSession(host, action)
            }
            // Edits the builder passed in by setting options.g and options.h to 0. Only when the
            // captured destination is a D_2 does it walk navutil.Hierarchy.of(destination).
            // Meeting an element equal to navController.i()?.z ends the walk with no other change.
            10 -> {
                val builder = arg as androidx.navigation.K_2
                val options = builder.a
                options.g = 0
                options.h = 0
                val destination = captured as androidx.navigation.A_2
                if (destination is androidx.navigation.D_2) {
                    val iterator = navutil.Hierarchy.of(destination).iterator()
                    while (true) {
                        val navController: androidx.navigation.s_2 = extra as androidx.navigation.G_2
                        if (!iterator.hasNext()) {
                            // None of the graph's ancestors is the current parent: pop up to the start destination.
                            val graph = navController.k()
                            // The id written to builder.d comes from the last element of the
                            // sequence generated from graph by o_2.F. Setting builder.f to false
                            // first means builder.f ends up holding whatever the o_2.B block
                            // leaves in popUpTo.a.
                            val startId = (seqs.Sequences.last(
                                seqs.Sequences.generate(androidx.navigation.o_2.F, graph)
                            ) as androidx.navigation.A_2).D
                            val popUpToBuilder = androidx.navigation.o_2.B
                            builder.d = startId
                            builder.f = false
                            val popUpTo = androidx.navigation.a0_2()
                            popUpToBuilder.invoke(popUpTo)
                            builder.f = popUpTo.a
                            builder.g = popUpTo.b
                            break
                        }
                        val next = iterator.next() as androidx.navigation.A_2
                        val current = navController.i()
                        if (next == current?.z) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Logout runs before the reset action, so the reset sees the view model after logout.
            21 -> {
                (captured as InlineSignupViewModel).logout()
                (extra as actions.ResetAction).invoke()
                return Unit
            }
            18 -> {
                // Acts only on ON_RESUME, and every other lifecycle event is ignored. Each
                // listener's state is seeded from the manager's current value before the listener
                // is added, so the state is correct even if no change callback ever fires.
                if ((arg as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val observer = captured as access.AccessibilityObserver
                    val manager = extra as AccessibilityManager
                    observer.enabledState.value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(observer)
                    val touchObserver = observer.touchObserver
                    if (touchObserver != null) {
                        touchObserver.state.value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchObserver)
                    }
                    // The description-request observer is attached only on API 33 and above. On
                    // older devices its state is left untouched.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val descriptionObserver = observer.descriptionObserver
                        if (descriptionObserver != null) {
                            descriptionObserver.state.value =
                                access.AccessibilityObserver.isDescriptionRequested(manager)
                            access.Api33Calls.addListener(manager, compat.Listeners.wrap(descriptionObserver))
                        }
                    }
                }
                return Unit
            }
            // Cancels the pending resume runnable if the handler still holds it. Removing a
            // runnable that has already run or was never posted has no effect.
            26 -> {
                (captured as dispatch.MainHandlerContext).handler.removeCallbacks(extra as tasks.ResumeRunnable)
                return Unit
            }
            // Asks the captured navigator for the destination to use for this entry and returns
            // null if either the entry's destination or that answer is null. The same destination
            // returns the original entry unchanged. A different one returns the r0_2.c result
            // built from the new destination and arguments recomputed by m.
            11 -> {
                val backStackEntry = arg as androidx.navigation.l
                val destination = backStackEntry.z
                var entry: androidx.navigation.l? = null
                if (destination != null) {
                    val arguments = backStackEntry.a()
                    val navOptions = extra as androidx.navigation.J_2?
                    val navigator = captured as androidx.navigation.Y_2<androidx.navigation.A_2>
                    val newDestination = navigator.c(destination, arguments, navOptions)
                    if (newDestination != null) {
                        if (newDestination == destination) {
                            entry = backStackEntry
                        } else {
                            val state = navigator.b()
                            val newArguments = newDestination.m(backStackEntry.a())
                            val controller = state.h
                            val lifecycleState = controller.l()
                            val viewModel = controller.q
                            entry = androidx.lifecycle.r0_2.c(
                                controller.a, newDestination, newArguments, lifecycleState, viewModel
                            )
                        }
                    }
                }
                return entry
            }
            // Draws the captured outline in the colour read from `extra` at draw time, so a colour
            // change shows on the next draw. This is the draw step that branch 20 schedules.
            19 -> {
                val drawScope = arg as drawing.PaintScope
                val color = (extra as material.ColorSource).color()
                graphics.GraphicsCalls.drawOutline(drawScope, captured as graphics.Outline, color, null, 60)
                return Unit
            }
            // Creates a payment repository for the environment passed in. It uses the captured
            // context and logger and fixed billing-address settings.
            8 -> {
                val environment = arg as googlepay.PayEnvironment
                val billingSettings = payments.BillingAddressSettings(1, false, false)
                val context = captured as Context
                val logger = extra as logging.Logger
                return googlepay.PayRepository(context, environment, billingSettings, true, true, logger)
            }
            // Formats one edit operation for a debug listing. The operation identical to the
            // captured one gets a " > " marker, and every other gets three spaces, so the names
            // stay aligned.
            25 -> {
                val command = arg as editing.EditOperation
                val builder = runtime.SharedCalls.builderOf(
                    if ((captured as editing.EditOperation) === command) " > " else "   "
                )
                // Commit and composing commands print only the text length, never the text itself.
                // For example, committing "abc" with cursor 1 begins
                // "CommitTextCommand(text.length=3, newCursorPosition=" before appendClosing adds
                // the cursor and ')'.
                val description = if (command is editing.CommitCommand) {
                    val prefix = StringBuilder("CommitTextCommand(text.length=")
                    strings.Builders.appendClosing(
                        prefix.append(command.annotated.text.length).append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                } else if (command is editing.ComposingTextCommand) {
                    val prefix = StringBuilder("SetComposingTextCommand(text.length=")
                    strings.Builders.appendClosing(
                        prefix.append(command.annotated.text.length).append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                } else if (command is editing.ComposingRegionCommand) {
                    command.toString()
                } else if (command is editing.DeleteAroundCommand) {
                    command.toString()
                } else if (command is editing.DeleteAroundCodePointsCommand) {
                    command.toString()
                } else if (command is editing.SelectionCommand) {
                    command.toString()
                } else if (command is editing.FinishComposingCommand) {
                    "FinishComposingTextCommand()"
                } else if (command is editing.DeleteAllTextCommand) {
                    "DeleteAllCommand()"
                } else {
                    // Anonymous and local classes have no simple name. They get a fixed
                    // placeholder instead of null.
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(description).toString()
            }
            // Registers the configuration watcher on the application context rather than the given
            // context. The returned UnregisterAction of kind 10 keeps the original context and the
            // same callbacks for undoing the registration.
            1 -> {
                val context = captured as Context
                val applicationContext = context.applicationContext
                val callbacks = extra as platform.ConfigurationWatcher
                applicationContext.registerComponentCallbacks(callbacks)
                return layout.UnregisterAction(context, 10, callbacks)
            }
            // A null result is ignored. On success, the payment method is stored on h() before the
            // result carrying the optional shipping entry is posted. On failure, the stored method
            // is cleared first and the error is posted instead.
            6 -> {
                val resultBox = arg as Result<*>?
                if (resultBox != null) {
                    val throwable = resultBox.exceptionOrNull()
                    val activity = captured as StripeGooglePayActivity
                    if (throwable == null) {
                        val paymentMethod = resultBox.getOrNull() as model.PaymentMethodEntry
                        activity.h().paymentMethod = paymentMethod
                        val viewModel = activity.h()
                        val shippingInformation = extra as model.ShippingEntry?
                        viewModel.updateGooglePayResult(googlepay.PaymentDataResult(paymentMethod, shippingInformation))
                    } else {
                        activity.h().paymentMethod = null
                        activity.h().updateGooglePayResult(googlepay.ErrorResult(throwable))
                    }
                }
                return Unit
            }
            // Starts a settle job for the sheet toward the given fraction in the captured scope.
            // It returns at once without waiting for the job.
            12 -> {
                val fraction = (arg as Number).toFloat()
                val state = extra as material.SheetState
                val settle = material.SettleJob(state, fraction, null)
                (captured as CoroutineScope).launch(block = settle)
                return Unit
            }
            // Drops a cancelled continuation from the awaiter list while holding the registry's
            // lock. ArrayList.remove simply returns false if the continuation is already gone.
            23 -> {
                val registry = captured as frames.AwaiterRegistry
                val lock = registry.lock
                val continuation = extra as CancellableContinuation<*>
                synchronized(lock) {
                    (registry.awaiters as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            // Wraps the view and the dispose callback into a handle of kind 5. Nothing is released
            // until that handle is used.
            13 -> {
                val view = captured as View
                val onDispose = extra as Function0<*>
                val callback = material.ViewCallback(view, onDispose)
                return effects.DisposeHandle(5, callback)
            }
            // Runs when the loop's job completes. Under the loop lock, a non-cancellation cause is
            // attached as suppressed to the stored close cause when both exist. The close cause,
            // possibly null, is then recorded and the state moves to ShutDown, so readers holding
            // the lock see both updates together.
            24 -> {
                val cause = arg as Throwable?
                val loop = captured as runtime.ComposeLoop
                val lock = loop.lock
                val closeCause = extra as Throwable?
                synchronized(lock) {
                    if (closeCause != null && cause != null && cause !is CancellationException) {
                        closeCause.addSuppressed(cause)
                    }
                    loop.closeCause = closeCause
                    loop.state.value = runtime.LoopState.ShutDown
                }
                return Unit
            }
            // Removes the pending frame callback from the clock's choreographer. Doing so for a
            // callback that is not posted has no effect.
            5 -> {
                val clock = captured as platform.FrameClock
                (clock.choreographer as Choreographer).removeFrameCallback(extra as platform.PendingFrameCallback)
                return Unit
            }
            // Creates the shape's outline from the cache scope's current size and layout
            // direction. It then registers a draw step that paints that outline through a kind-19
            // instance, with the colour read at draw time.
            20 -> {
                val cacheScope = arg as cache.CacheScope
                val size = cacheScope.delegate.size()
                val layoutDirection = cacheScope.delegate.layoutDirection
                val outline = (captured as Shape).createOutline(size, layoutDirection, cacheScope)
                val colorSource = extra as material.ColorSource
                val drawOutline = DispatchLambda(outline, 19, colorSource)
                return cacheScope.onDraw(wrappers.DrawBlock(15, drawOutline))
            }
            // Same as kind 1 but for the resource watcher. The UnregisterAction is tagged 11.
            2 -> {
                val context = captured as Context
                val applicationContext = context.applicationContext
                val callbacks = extra as platform.ResourceWatcher
                applicationContext.registerComponentCallbacks(callbacks)
                return layout.UnregisterAction(context, 11, callbacks)
            }
            // Draws the border content with a gap cut out for the floating label. With no positive
            // label width, it draws plainly.
            16 -> {
                val scope = arg as drawing.ContentDrawing
                val labelSize = ((captured as platform.ValueRef).get() as geometry.PackedSize).packed
                val labelWidth = geometry.PackedSize.width(labelSize)
                if (labelWidth > 0.0f) {
                    val gap = material.OutlineDefaults.gap
                    val nodeScope = scope as nodes.NodeDrawScope
                    val gapPx = nodeScope.toPx(gap)
                    // The cutout spans the label width plus one gap on each side. For example, a
                    // start padding of 16px, a gap of 4px and a label width of 50px give left 12
                    // and right 70. In left-to-right layout the cutout runs from 12 to 70. In
                    // right-to-left layout with a width of 300 it mirrors to 230 through 288.
                    val left = nodeScope.toPx((extra as layout.Paddings).startPadding(nodeScope.layoutDirection)) - gapPx
                    val two = 2f
                    var right = gapPx * two + (labelWidth + left)
                    val layoutDirection = nodeScope.layoutDirection
                    val drawState = nodeScope.drawState
                    val cutoutStart = when (layoutDirection) {
                        units.Direction.Rtl -> geometry.PackedSize.width(drawState.size()) - right
                        else -> left.coerceAtLeast(0.0f)
                    }
                    when (nodeScope.layoutDirection) {
                        units.Direction.Rtl ->
                            right = geometry.PackedSize.width(drawState.size()) - left.coerceAtLeast(0.0f)
                        else -> {}
                    }
                    // The clip is centred on y = 0, from minus half to plus half the label height.
                    // A 20px label therefore clears -10 to 10 across the top edge.
                    val labelHeight = geometry.PackedSize.height(labelSize)
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val context = drawState.context
                    val previousSize = context.currentSize()
                    context.canvas().save()
                    try {
                        // Cut the label area out of the outline before drawing it.
                        (context.transform as transforms.RectClipper).clipRect(cutoutStart, top, right, bottom, 0)
                        nodeScope.drawContent()
                    } finally {
                        // Restoring in finally keeps the clip from leaking into later drawing even
                        // if drawContent throws.
                        runtime.SharedCalls.restoreCanvas(context, previousSize)
                    }
                } else {
                    (scope as nodes.NodeDrawScope).drawContent()
                }
                return Unit
            }
            // Disposes the input session. Under its lock it marks the session disposed, releases
            // the delegate of every connection whose weak reference is still alive and clears the
            // list. The owner's tracker is reset after the lock is released.
            4 -> {
                val session = captured as platform.InputSession
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val size = connections.size
                    if (size > 0) {
                        val content = connections.content
                        var index = 0
                        // The do-while runs only when size > 0. Handles already collected, or with
                        // no delegate, are skipped.
                        do {
                            val handle = (content[index] as WeakReference<*>).get() as editing.ConnectionHandle?
                            if (handle != null) {
                                val delegate = handle.delegate
                                if (delegate != null) {
                                    handle.release(delegate)
                                    handle.delegate = null
                                }
                            }
                        } while (++index < size)
                    }
                    session.connections.clear()
                }
                (extra as platform.SessionOwner).coordinator.tracker.reset()
                return Unit
            }
            // Gives the node the role set as 6 and a click action. The action wraps the captured
            // condition and the keyboard controller in a KeyboardAction.
            14 -> {
                val receiver = arg as semantics.PropertyReceiver
                semantics.PropertySetters.setRole(receiver, 6)
                val condition = captured as app.lambdas.ConditionalLambda
                val controller = extra as SoftwareKeyboardController
                val onClick = googlepay.KeyboardAction(condition, controller)
                val actionKey = semantics.ActionKeys.click
                val action = semantics.LabeledAction(null, onClick)
                (receiver as semantics.SemanticsConfig).set(actionKey, action)
                return Unit
            }
            // Draws a stroked ring in the current colour, then a filled one only while the offset
            // is above 0dp. Both take their values from state reads made during drawing.
            17 -> {
                val drawScope = arg as drawing.PaintScope
                val thickness = drawScope.toPx(material.LineDefaults.width)
                val colorState = captured as runtime.StateValue
                val color = (colorState.value as graphics.ColorValue).packed
                val size = tokens.Tokens.size
                val two = 2f
                val center = drawScope.toPx(size / two)
                val halfThickness = thickness / two
                // The value passed is half the token size in pixels minus half the stroke width.
                // For example, a 20px size and a 2px stroke give 9.
                drawing.PaintScope.drawBorder(drawScope, color, center - halfThickness, 0L, drawing.StrokeStyle(thickness), 108)
                val offsetState = extra as runtime.StateValue
                if ((offsetState.value as units.DpValue).value.compareTo(0f) > 0) {
                    drawing.PaintScope.drawBorder(
                        drawScope,
                        (colorState.value as graphics.ColorValue).packed,
                        drawScope.toPx((offsetState.value as units.DpValue).value) - halfThickness,
                        0L,
                        drawing.Fill.style,
                        108
                    )
                }
                return Unit
            }
            // Passes the sheet state, with the outcome fixed in `extra`, to the view model's g.
            27 -> {
                val state = arg as FinancialConnectionsSheetState
                val outcome = extra as sheetresult.SheetOutcome
                val viewModel = captured as FinancialConnectionsSheetViewModel
                viewModel.g(state, outcome, null)
                return Unit
            }
            // Stores a non-null payment method in a copy of the session data. The captured
            // callback runs in both cases, even when the method is null.
            7 -> {
                val paymentMethod = arg as model.PaymentMethodEntry?
                if (paymentMethod != null) {
                    val viewModel = extra as PaymentSessionViewModel
                    viewModel.paymentSessionData = viewModel.paymentSessionData.copy(paymentMethod = paymentMethod)
                }
                (captured as Function0<*>).invoke()
                return Unit
            }
            // Forwards a value to the mediator unless it repeats the current one. The first call
            // always passes and clears the flag. After that, A, A, B sets A and then B. A null
            // arriving while the current value is already null is dropped.
            9 -> {
                val liveData = captured as MediatorLiveData<Any?>
                val previous = liveData.value
                val firstTime = extra as Ref.BooleanRef
                if (firstTime.element || previous == null && arg != null || previous != null && previous != arg) {
                    firstTime.element = false
                    liveData.value = arg
                }
                return Unit
            }
            // Wraps the message from `extra` in a MessageResult and passes it, with the sheet
            // state, to the view model's g.
            28 -> {
                val state = arg as FinancialConnectionsSheetState
                val message = extra as String
                val outcome = sheetresult.MessageResult(message)
                (captured as FinancialConnectionsSheetViewModel).g(state, outcome, null)
                return Unit
            }
            else -> {
                // Every kind not listed above sets the captured string as the node's label and the
                // `extra` string as its text value.
                val receiver = arg as semantics.PropertyReceiver
                semantics.PropertySetters.setLabel(receiver, captured as String)
                val key = semantics.PropertyKeys.textValue
                key.set(receiver, extra as String)
                return Unit
            }
        }
    }
}
