/*
 * Runs one of several unrelated zero-argument actions, picked by the integer `kind` and fed by
 * three untyped slots: `channel`, `action` and `flow`. `invoke` casts each slot to the type its
 * branch expects, so a caller must pass objects of matching types or a ClassCastException is
 * thrown. Branches cover finishing scroll requests, loading a web player page, filtering a
 * certificate chain, building an item provider, bringing a rectangle into view, opening a clicked
 * link, looking up a view model, placing layout children, hiding or expanding a sheet, submitting
 * an address form and creating a shape outline. `ValueUpdater` builds kind 0 to recompute the
 * scroll delta.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import android.os.BaseBundle
import android.webkit.WebSettings
import androidx.compose.ui.graphics.Shape
import app.youtube.events.YouTubePlayerHolder
import callbacks.ActionCallback
import callbacks.ContentCallback
import collection.VectorList
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import dispatch.DispatchCallback
import drawing.OutlineNode
import geometry.Bounds
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Coordinator
import layout.NodeDrawScope
import layout.NodeLayoutDelegate
import layout.PassDelegate
import layout.PlaceableNode
import layout.TreeNode
import listeners.PlayerListener
import lists.ItemProvider
import material.ExpandSheetTask
import material.HideSheetTask
import material.SheetHiddenCallback
import material.SheetState
import material.SheetValue
import options.PlayerOptions
import pinning.CertificateCheck
import platform.LinkOpener
import relocation.ResponderNode
import state.ObservedValue
import text.AnnotationRange
import text.ClickableLink
import text.LinkTarget
import text.UrlLink
import unit.SizeValue
import viewmodel.ActivityArgs
import viewmodel.StateViewModelProvider
import views.PlayerChromeClient
import views.PlayerView

class DeferredAction : Lambda<Any?>, Function0<Any?> {
    /**
     * Kinds 0 to 11 select named branches; any other value runs the shape-outline branch.
     */
    val kind: Int

    /**
     * The meaning of this slot and the two below depends on `kind`; each branch of `invoke` shows
     * which type it expects.
     */
    val channel: Any?

    val action: Any?

    val flow: Any?

    constructor(responder: ResponderNode, coordinator: Coordinator, bounds: Function0<*>) : super(0) {
        // The responder constructor always builds kind 4, with the responder in `channel`, the
        // coordinator in `action` and the bounds function in `flow`.
        this.kind = 4
        this.channel = responder
        this.action = coordinator
        // This cast throws if the bounds function is not a `Lambda` instance.
        this.flow = bounds as Lambda<*>
    }

    constructor(channel: Any?, action: Any?, flow: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.channel = channel
        this.action = action
        this.flow = flow
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 pops requests from the end of the queue while their bounds are fully
                // visible and resumes each waiting continuation. It stops at the first request
                // that is not fully visible. Null bounds count as visible. Example: for a queue
                // [A, B, C] where C is visible and B is not, C is resumed and the loop stops with
                // [A, B] left.
                val node = channel as ScrollableContentNode
                val queue = node.requests
                while (queue.items.isNotEmpty()) {
                    val items = queue.items
                    if (items.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (items.content[items.size - 1] as BringRequest).bounds.invoke() as Bounds?
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    (items.removeAt(items.size - 1) as BringRequest).continuation.resume(Unit)
                }
                // Once the focused bounds are fully visible, focus tracking is turned off.
                if (node.trackingFocus) {
                    val focused = node.focusedBounds()
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocus = false
                    }
                }
                // The new delta goes into the animation state; `ValueUpdater` passes this action
                // to `animateToZero`.
                val delta = ScrollableContentNode.calculateScrollDelta(node, flow as ScrollSpec)
                (action as AnimationState).value = delta
                Unit
            }

            1 -> {
                // Kind 1 prepares the player's web view: it sets the init listener, configures
                // JavaScript and media playback, then loads the page.
                val webView = (channel as PlayerView).`getWebViewYouTubePlayer$core_release`()
                val listener = flow as PlayerListener
                webView.initListener = DispatchCallback(6, listener)
                // Null options fall back to `PlayerOptions.DEFAULT`.
                val playerOptions = action as PlayerOptions? ?: PlayerOptions.DEFAULT
                val cursor2: WebSettings = webView.getSettings()
                cursor2.setJavaScriptEnabled(true)
                cursor2.setMediaPlaybackRequiresUserGesture(false)
                // -1 is `WebSettings.LOAD_DEFAULT`.
                cursor2.setCacheMode(-1)
                // Page scripts can reach the holder under the name `YouTubePlayerBridge`.
                webView.addJavascriptInterface(YouTubePlayerHolder(webView), "YouTubePlayerBridge")
                // The raw resource is read as UTF-8 lines joined with "\n", and `use` closes the
                // stream even if reading fails.
                val stream: InputStream = webView.getResources().openRawResource(2131951616)
                val rawHtmlString = stream.use {
                    try {
                        val reader = InputStreamReader(it, "utf-8")
                        BufferedReader(reader).readLines().joinToString("\n")
                    } catch (e: Exception) {
                        // Any read error becomes a RuntimeException without its original cause.
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }
                // The placeholder in the page is replaced by the options' string form.
                val rawHtml = rawHtmlString.replace("<<injectedPlayerVars>>", playerOptions.toString())
                // The origin from the options JSON becomes the base URL of the loaded page.
                val origin = playerOptions.json.getString("origin")
                webView.loadDataWithBaseURL(origin, rawHtml, "text/html", "utf-8", null)
                webView.setWebChromeClient(PlayerChromeClient(webView))
                Unit
            }

            2 -> {
                // Kind 2 passes the certificate list and the `flow` string through the chain
                // cleaner when one is set, and otherwise keeps the list as it is. Every element is
                // cast to X509Certificate, which throws on any other type.
                val cleaner = (channel as CertificateCheck).chainCleaner
                val list = action as List<*>
                val certificates = (if (cleaner != null) cleaner.k(flow as String, list) else list) as Iterable<*>
                certificates.map { it as X509Certificate }
            }

            3 -> {
                // Kind 3 reads the current values of both observed values and the count returned
                // by `flow`, then builds an ItemProvider from them.
                val value = (channel as ObservedValue).value as ContentCallback
                val value1 = (action as ObservedValue).value as ActionCallback
                val intValue = ((flow as Function0<*>).invoke() as Number).toInt()
                ItemProvider(value, value1, intValue)
            }

            4 -> {
                // Kind 4 returns null when no local rectangle exists. Otherwise it returns the
                // rectangle shifted by the negated scroll offset the content node needs to show
                // it.
                val coordinator = action as Coordinator
                val bounds = flow as Lambda<*>
                val responder = channel as ResponderNode
                val rect = ResponderNode.localRectOf(responder, coordinator, bounds as Function0<*>)
                if (rect != null) {
                    val content = responder.contentNode
                    // A packed viewport size of 0 means the content has not been placed yet.
                    if (SizeValue.areEqual(content.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    rect.translate(content.scrollOffsetFor(rect, content.viewportSize) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }

            5 -> {
                // Kind 5 opens only URL links and ignores an IllegalArgumentException from the
                // opener. Clickable links do nothing here, and an item that is not a LinkTarget
                // throws on the cast.
                val link = (action as AnnotationRange).item as LinkTarget
                val opener = flow as LinkOpener
                when (link) {
                    is UrlLink -> try {
                        opener.open(link.url)
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }

                    is ClickableLink -> {}
                }
                Unit
            }

            6 -> {
                // Kind 6 reads the "mavericks:arg" extra, which is null when the intent has no
                // extras. It then asks the provider for the view model, keyed by the class name of
                // `flow`.
                val viewModelClass = (channel as KClass<*>).java
                val activity = action as FinancialConnectionsSheetNativeActivity
                val extras: BaseBundle? = activity.getIntent().getExtras()
                val args = extras?.get("mavericks:arg")
                StateViewModelProvider.get(
                    viewModelClass,
                    FinancialConnectionsSheetNativeState::class.java,
                    ActivityArgs(activity, args),
                    (flow as KClass<*>).java.name
                )
            }

            7 -> {
                // Kind 7 places children in the lookahead pass. Before placement it resets the
                // place order, marks every child unplaced with Int.MAX_VALUE, changes usage 2 to 3
                // and clears the alignment-usage flag. Resetting must come first so that
                // `placeChildren` gives placed children fresh orders.
                val passDelegate = channel as PassDelegate
                val layoutDelegate = passDelegate.layoutDelegate
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.node.childVector()
                for (index in 0 until children.size) {
                    val child = (children.content[index] as TreeNode).layoutDelegate.lookaheadDelegate!!
                    child.previousPlaceOrder = child.placeOrder
                    // Int.MAX_VALUE marks a child that has not been placed in this pass.
                    child.placeOrder = Int.MAX_VALUE
                    if (child.usage == 2) {
                        child.usage = 3
                    }
                }
                val layoutDelegate1 = passDelegate.layoutDelegate
                val children1 = layoutDelegate1.node.childVector()
                for (index in 0 until children1.size) {
                    val child = (children1.content[index] as TreeNode).layoutDelegate.lookaheadDelegate!!
                    child.alignmentLines.usedDuringLayout = false
                }
                val lookahead = passDelegate.innerCoordinator().lookahead
                val ownerDelegate = flow as NodeLayoutDelegate
                if (lookahead != null) {
                    // While children are placed, each child's lookahead layer takes the
                    // lookahead's `placingForAlignment` flag; the flag is reset to false
                    // afterwards.
                    val placingForAlignment = lookahead.placingForAlignment
                    val list = ownerDelegate.node.children() as VectorList
                    val count = list.vector.size
                    for (index in 0 until count) {
                        val layer = ((list[index] as TreeNode).nodes.innerCoordinator as Coordinator).lookaheadLayer()
                        if (layer != null) {
                            layer.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (action as PlaceableNode).measureResult().placeChildren()
                if (passDelegate.innerCoordinator().lookahead != null) {
                    val list = ownerDelegate.node.children() as VectorList
                    val count = list.vector.size
                    for (index in 0 until count) {
                        val layer = ((list[index] as TreeNode).nodes.innerCoordinator as Coordinator).lookaheadLayer()
                        if (layer != null) {
                            layer.placingForAlignment = false
                        }
                    }
                }
                val node = layoutDelegate1.node
                val children3 = node.childVector()
                for (index in 0 until children3.size) {
                    val child = (children3.content[index] as TreeNode).layoutDelegate.lookaheadDelegate!!
                    val previousOrder = child.previousPlaceOrder
                    val order = child.placeOrder
                    // Example: a child with previous order 4 that is still at Int.MAX_VALUE was
                    // dropped in this pass and is detached. A child already at Int.MAX_VALUE in
                    // the previous pass is not detached again.
                    if (previousOrder != order && order == Int.MAX_VALUE) {
                        child.markDetached()
                    }
                }
                val children4 = node.childVector()
                for (index in 0 until children4.size) {
                    val child = (children4.content[index] as TreeNode).layoutDelegate.lookaheadDelegate!!
                    val alignmentLines = child.alignmentLines
                    // Records this pass's alignment usage so the next pass can compare against it.
                    alignmentLines.previousUsedDuringLayout = alignmentLines.usedDuringLayout
                }
                Unit
            }

            8 -> {
                // Kind 8 hides the sheet only if `confirmValueChange` accepts Hidden. The hide
                // task is launched in the scope, and the callback built from the sheet state and
                // `flow` is attached to the job's completion.
                val sheetState = channel as SheetState
                if (sheetState.dragState.confirmValueChange.invoke(SheetValue.Hidden) as Boolean) {
                    val hideTask = HideSheetTask(sheetState, null)
                    val job = (action as CoroutineScope).launch(block = hideTask)
                    val onHidden = flow as Function0<*>
                    job.invokeOnCompletion(SheetHiddenCallback(sheetState, onHidden, 0))
                }
                Unit
            }

            9 -> {
                // Kind 9 always returns true, whether or not expansion was allowed. The check uses
                // the `channel` sheet state, while the expand task uses the `flow` one.
                if ((channel as SheetState).dragState.confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
                    val sheetState = flow as SheetState
                    val expandTask = ExpandSheetTask(sheetState, null)
                    (action as CoroutineScope).launch(block = expandTask)
                }
                true
            }

            10 -> {
                val viewModelClass = (channel as KClass<*>).java
                // Kind 10 works like kind 6, with the other activity and state types.
                val activity = action as FinancialConnectionsSheetActivity
                val extras: BaseBundle? = activity.getIntent().getExtras()
                val args = extras?.get("mavericks:arg")
                StateViewModelProvider.get(
                    viewModelClass,
                    FinancialConnectionsSheetState::class.java,
                    ActivityArgs(activity, args),
                    (flow as KClass<*>).java.name
                )
            }

            11 -> {
                // Kind 11 sends the current field map, which may be null, and the boolean flag to
                // the view model's primary-button handler.
                val value = (action as ObservedValue).value as Map<*, *>?
                val booleanValue = (flow as ObservedValue).value as Boolean
                (channel as InputAddressViewModel).clickPrimaryButton(value.uncheckedCast(), booleanValue)
                Unit
            }

            else -> {
                // For any other kind, the outline of the node's shape is created for the canvas
                // size and layout direction, then stored in the ObjectRef.
                val shape: Shape = (action as OutlineNode).shape
                val drawScope = flow as NodeDrawScope
                val outline = shape.createOutline(drawScope.canvasScope.size, drawScope.layoutDirection, drawScope)
                (channel as Ref.ObjectRef<Any?>).element = outline
                Unit
            }
        }
    }
}

/**
 * Because T is erased, this cast checks nothing here; a wrong type fails only where the value is
 * later used.
 */
private fun <T> Any?.uncheckedCast(): T = this as T
