/*
 * Runs one of thirty small bodies picked by idx, and each body casts target to the type it needs.
 * The when covers idx 0 through 28 and sends every other value to the fling-strategy branch.
 * ScrollNode relies on case 0: it hands a case-0 lambda to NodeUtils.observeReads in onAttach and
 * again in onObservedReadsChanged, and that body swaps the decay used by the node's defaultFling.
 * The other cases invalidate nodes, build holders or connections, or empty the LocalsManager
 * queues. If target does not match the type the chosen idx expects, the cast throws a
 * ClassCastException.
 */
package app.coroutines

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import app.animation.DecaySpec
import app.animstate.StateOwner
import app.animstate.StateValue
import app.cache.Store
import app.cache.StoreLambda
import app.callbacks.Callback
import app.collect.CollectionUtils
import app.collect.EmptyContainer
import app.collection.ObjectVector
import app.collection.VectorList
import app.concurrent.CoroutineBuilders
import app.decay.DecayCalculator
import app.graphics.PaintSpec
import app.indication.HoverNode
import app.indication.PressNode
import app.inject.ValueProvider
import app.input.InputHost
import app.input.ViewHost
import app.lazylayout.ItemStateHolder
import app.lazylayout.LayoutItemNode
import app.listing.IndexedSource
import app.listing.ItemMappers
import app.listing.ItemSelector
import app.listing.ListItem
import app.measure.MeasureHolder
import app.measure.SlotState
import app.modifier.ModifierNodeBase
import app.modifierlocal.LocalSlotKey
import app.modifierlocal.LocalsManager
import app.node.ModifierElement
import app.node.NodeUtils
import app.node.TreeNode
import app.payments.ComponentHolder
import app.platform.PlatformController
import app.platform.PlatformLocals
import app.polling.PollingArgs
import app.polling.PollingFactorySupplier
import app.provision.CachedProvider
import app.saveable.StateRegistry
import app.state.ContextKey
import app.state.ContextOwner
import app.state.IndexComparator
import app.state.ListState
import app.text.OrientationState
import app.text.TextController
import app.toggle.ToggleNode
import app.unit.DensityProvider
import app.unit.DimensionPair
import app.unit.PackedSize
import app.work.Task
import com.google.android.gms.internal.measurement.G1_2
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlin.jvm.internal.Lambda

/**
 * Merged zero-argument lambda: [idx] selects the body to run and [target] is the value it captured.
 */
class DispatchLambda(@JvmField val idx: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any idx above 28 reaches the else branch, which treats target as a FlingStrategy.
        when (this.idx) {
            0 -> {
                // Rebuilds the default fling decay from the current density.
                val key = PlatformLocals.density
                // The target here is the ScrollNode that created this lambda with idx 0.
                val node = this.target as ScrollNode
                val density = NodeUtils.currentValueOf(node, key) as DensityProvider
                val calculator = DecayCalculator(density)
                val spec = DecaySpec(calculator)
                // The spec is replaced on the existing defaultFling object rather than by a new
                // strategy. Any holder of that same object therefore sees the new decay, including
                // the ScrollLogic that got defaultFling because flingStrategy was null.
                node.defaultFling.flingDecay = spec
                return Unit
            }
            1 -> {
                // The provider is queried on every invoke, and only the holder's primary field is
                // returned.
                return ((this.target as ValueProvider).get() as ComponentHolder).primary
            }
            2 -> {
                // Works like case 1 but reads through a CachedProvider and returns the secondary
                // field.
                return ((this.target as CachedProvider).get() as ComponentHolder).secondary
            }
            3 -> {
                (this.target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                return Unit
            }
            4 -> {
                // Picks the last item whose index is within the selector's threshold.
                val selector = this.target as ItemSelector
                // A fresh snapshot is taken on each call, so the result reflects the items at that
                // moment.
                val items = selector.source.snapshot().items as Iterable<*>
                val mapper = ItemMappers.TO_ITEM
                var found: Any? = null
                for (element in items) {
                    val mapped = mapper.invoke(element)
                    val item = mapped as ListItem
                    // The threshold is evaluated for each item and the loop never breaks, so a
                    // later match overwrites an earlier one. For example, with indices 0, 1, 2 and
                    // 3 and a threshold of 2, found ends as the item at index 2.
                    if (item.info.index <= (selector.threshold.invoke(selector, item) as Number).toInt()) {
                        found = mapped
                    }
                }
                // The result is null when the list is empty or no item's index is at or below its
                // threshold.
                return found as ListItem?
            }
            5 -> {
                val node: LayoutItemNode? = (this.target as androidx.compose.foundation.lazy.layout.a_2).j
                // Nothing happens when the field read from target is null; otherwise only draw is
                // invalidated.
                if (node != null) {
                    NodeUtils.invalidateDraw(node)
                }
                return Unit
            }
            6 -> {
                val empty = EmptyContainer.INSTANCE
                val registry = this.target as StateRegistry
                // A new holder is built on each call, pairing the registry with the shared empty
                // container.
                return ItemStateHolder(registry, empty)
            }
            7 -> {
                val intent: Intent = (this.target as PollingActivity).intent
                // The cast is nullable, so a missing "extra_args" reaches the explicit check below
                // and throws IllegalArgumentException instead of failing inside the cast. Callers
                // therefore always get a non-null PollingArgs.
                val parcelableExtra = intent.getParcelableExtra<Parcelable>("extra_args") as PollingArgs?
                if (parcelableExtra == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                return parcelableExtra
            }
            8 -> {
                return (this.target as PollingFactorySupplier).invoke() as androidx.lifecycle.x0_2
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                return kotlin.jvm.internal.C_2.f(this.target as Array<Any?>)
            }
            10 -> {
                val toggle = this.target as ToggleNode
                // The node's value is not written here. The negated value is passed to
                // onValueChange, and any update of value is left to that callback.
                toggle.onValueChange.invoke(!toggle.value)
                return Unit
            }
            11 -> {
                (this.target as Callback).invoke()
                return Unit
            }
            12 -> {
                // The captured PaintSpec is returned unchanged, so this case acts as a constant
                // supplier.
                return this.target as PaintSpec
            }
            13 -> {
                val initial = StateValue.INITIAL
                (this.target as StateOwner).state.value = initial
                return Unit
            }
            14 -> {
                return (this.target as TextController).current()
            }
            15 -> {
                return OrientationState(this.target as ScrollOrientation, 0.0f)
            }
            16 -> {
                val pair = this.target as DimensionPair
                val packed = G1_2.c(pair.first, pair.second)
                return PackedSize(packed)
            }
            17 -> {
                // If getSystemService returns null, the non-null cast to InputMethodManager
                // throws.
                val systemService = ((this.target as ViewHost).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            18 -> {
                val view = (this.target as InputHost).view
                // A new connection is made on each call, with fullEditor set to false.
                return BaseInputConnection(view, false)
            }
            19 -> {
                // The runtime class is used, so a subclass of Task reports its own simple name.
                return (this.target as Task).javaClass.simpleName
            }
            20 -> {
                val node = this.target as PressNode
                // Clears the cached value, then invalidates measurement, layout and draw in that
                // order and returns true. Case 21 does the same for a HoverNode.
                node.cachedValue = null
                NodeUtils.invalidateMeasurement(node)
                NodeUtils.invalidateLayout(node)
                NodeUtils.invalidateDraw(node)
                return true
            }
            21 -> {
                val node = this.target as HoverNode
                node.cachedValue = null
                NodeUtils.invalidateMeasurement(node)
                NodeUtils.invalidateLayout(node)
                NodeUtils.invalidateDraw(node)
                return true
            }
            22 -> {
                // When the child count changed, every slot is forced to recompose.
                val state = (this.target as MeasureHolder).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Nothing happens when the recorded lastCount equals the root's current child
                // count; for example, 3 recorded and 3 children.
                if (state.lastCount != childCount) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as SlotState).forceRecompose = true
                    }
                    // A remeasure is requested only when the root has none pending, which avoids a
                    // second request.
                    if (!root.layoutState.pending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                return Unit
            }
            23 -> {
                // Notifies consumers of changed locals, then clears the pending queues.
                val manager = this.target as LocalsManager
                var elementIndex = 0
                // The flag is cleared before either queue is read or any consumer is notified.
                manager.invalidated = false
                // A HashSet collects the consumers, so one reached from several queued entries is
                // notified only once.
                val consumers = HashSet<ModifierElement>()
                val layoutNodes: ObjectVector = manager.layoutNodes
                val layoutCount = layoutNodes.size
                val layoutKeys: ObjectVector = manager.layoutKeys
                // layoutNodes and layoutKeys are parallel vectors, and entry i of each forms one
                // pair. Each pair is searched from the head of that tree node's node chain, and a
                // detached head is skipped.
                if (layoutCount > 0) {
                    val content = layoutNodes.content
                    var layoutIndex = 0
                    do {
                        val treeNode = content[layoutIndex] as TreeNode
                        val key = layoutKeys.content[layoutIndex] as LocalSlotKey
                        val head = treeNode.nodes.head as ModifierNodeBase
                        if (head.isAttached) {
                            LocalsManager.collectConsumers(head, key, consumers)
                        }
                    } while (++layoutIndex < layoutCount)
                }
                // Both queues are cleared even when entries were skipped, so a detached entry is
                // dropped, not retried.
                layoutNodes.clear()
                layoutKeys.clear()
                val elements: ObjectVector = manager.elements
                val elementCount = elements.size
                val elementKeys: ObjectVector = manager.elementKeys
                // The same walk is done for queued modifier elements, with each one searched from
                // itself; elementIndex starts at 0.
                if (elementCount > 0) {
                    val content = elements.content
                    do {
                        val element: ModifierNodeBase = content[elementIndex] as ModifierElement
                        val key = elementKeys.content[elementIndex] as LocalSlotKey
                        if (element.isAttached) {
                            LocalsManager.collectConsumers(element, key, consumers)
                        }
                    } while (++elementIndex < elementCount)
                }
                elements.clear()
                elementKeys.clear()
                // Consumers are notified only after all four vectors are cleared. Any entries
                // queued during onLocalsChanged therefore go into fresh queues, not the ones just
                // walked.
                for (consumer in consumers) {
                    consumer.onLocalsChanged()
                }
                return Unit
            }
            24 -> {
                // The DEFAULT key is read from the owner's context on every call.
                return ContextOwner.contextOf(this.target as ContextOwner).get(ContextKey.DEFAULT)
            }
            25 -> {
                val state = this.target as ListState
                // With a null marker nothing is sorted. Otherwise the items are sorted first and
                // the handle, if present, is invalidated afterwards.
                if (state.marker != null) {
                    CollectionUtils.sortWith(state.items, IndexComparator(1, 7))
                    val handle = state.handle
                    if (handle != null) {
                        handle.invalidate()
                    }
                }
                return Unit
            }
            26 -> {
                val store = this.target as Store
                return StoreLambda(0, store)
            }
            27 -> {
                // Cancels the controller's scope, passing null as the cause.
                CoroutineBuilders.cancel((this.target as PlatformController).scope, null)
                return Unit
            }
            28 -> {
                ((this.target as kotlin.jvm.internal.z_2).y as Function0<*>).invoke()
                return Unit
            }
            else -> {
                val strategy = this.target as FlingStrategy
                // Only a strategy that also implements IndexedSource yields its current index; any
                // other FlingStrategy returns null.
                val source = if (strategy is IndexedSource) strategy else null
                if (source != null) {
                    return source.indexState.value as Int?
                }
                return null
            }
        }
    }
}
