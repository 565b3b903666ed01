/*
 * Packs many unrelated one-argument callbacks into a single function object: the caseIndex given
 * at construction picks a branch of invoke, and that branch casts the three captured values and
 * the argument to the types it needs. Branches fall into a few groups: ones that place measured
 * children in a layout pass, ones that draw into a drawing scope, ones that register a listener or
 * entry and return an object built from what they registered, and ones that build a state, bundle
 * or selection from the argument. The captured values are set once and never reassigned, and no
 * branch keeps state between calls. Building an instance with values whose types don't match its
 * caseIndex makes the first invoke fail on a cast.
 */
package app.coroutines

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.activity.ResultRegistryOwner
import app.animation.AnimationHolder
import app.async.AsyncResult
import app.async.FailedResult
import app.backcallbacks.BackCallback
import app.backpress.BackDispatcher
import app.binding.BindingHandle
import app.brands.CardKindLookup
import app.callbacks.CallbackRemover
import app.channels.BufferMarkers
import app.channels.ChannelBuffer
import app.collections.ListUtils
import app.collections.MapUtils
import app.context.JobContext
import app.dismiss.DismissLambda
import app.disposables.DisposeCallback
import app.disposables.EntryNavigator
import app.drawing.DrawingScope
import app.drawing.FillMode
import app.drawutil.RectFactory
import app.drawutil.Translator
import app.formfields.FieldEntry
import app.forms.FormValues
import app.geometry.OffsetBox
import app.graphics.CanvasHandle
import app.graphics.CanvasUtils
import app.graphics.ColorFactory
import app.graphics.ColorValue
import app.graphics.LayerProps
import app.graphics.OutlineShape
import app.graphics.PivotPoint
import app.graphics.ShadowSpec
import app.handlers.UndeliveredHandlers
import app.input.EditValue
import app.input.InputSession
import app.input.OffsetMapping
import app.jobs.Builders
import app.jobs.CancellableJob
import app.lambdas.ActionLambda
import app.layout.MeasureContext
import app.layout.Measured
import app.layout.Placement
import app.material.BadgeDimens
import app.material.PanelState
import app.material.PanelValue
import app.math.MathUtils
import app.methods.MethodInfo
import app.model.CreateParams
import app.modifier.DisposeAction
import app.modifier.OffsetNode
import app.modifier.OffsetPxNode
import app.modifier.PaddingNode
import app.node.LayoutNodeHandle
import app.observers.ForwardingObserver
import app.observers.ManagerLambda
import app.pager.AnchoredNode
import app.paragraph.BrushPainting
import app.parsing.MatchMapper
import app.persist.StatePersistence
import app.platform.LifecycleBridge
import app.platform.LinkOpener
import app.reflect.PropertyRef
import app.runtime.MutableValue
import app.runtime.ReadableValue
import app.saveable.SaveableEntry
import app.saveable.SaveableRegistry
import app.scope.ScopeContext
import app.select.SelectCore
import app.selection.NewCardSelection
import app.selection.NewGenericSelection
import app.selection.Selection
import app.semantics.ActionEntry
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsConfig
import app.semantics.SemanticsEntries
import app.semantics.SemanticsReceiver
import app.sequences.FlatMappedSequence
import app.sequences.MappedSequence
import app.sequences.SequenceUtils
import app.sheet.SheetCompletionLambda
import app.sheet.SheetSettleLambda
import app.sheet.SheetState
import app.sizes.SizeFactory
import app.snapshot.ObservableList
import app.stdlib.RangeMath
import app.stdlib.TextPattern
import app.style.Decoration
import app.style.NoForeground
import app.styles.OverflowCodes
import app.textfield.LinkStateHolder
import app.textfield.SpanCollector
import app.textfield.TextFieldState
import app.textfield.ValueUpdateLambda
import app.textlayout.LinkSpec
import app.textlayout.Paragraphs
import app.textlayout.RangeItem
import app.textlayout.RichText
import app.textlayout.SpanStyling
import app.textlayout.TextLayout
import app.textlayout.TextRangeValue
import app.theme.IndicatorSpec
import app.ui.UiHelper
import app.unit.IntOffsetBox
import app.viewinterop.InteropViewHost
import app.viewinterop.ViewGroupWalker
import com.airbnb.mvrx.MavericksState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * One-argument function shared by several lambdas: [caseIndex] selects the behaviour,
 * and the meaning of the captured values depends on it.
 */
class SwitchDispatchLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Dispatches on caseIndex; most branches return Unit, while the registration branches return
     * the object they build, case 12 returns a new MavericksState and case 13 returns a Bundle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            // Pushes one animation step of scroll distance into the scroll logic and cancels the
            // captured job when the scroll logic takes less than was asked for.
            0 -> {
                val floatValue = (value as Number).toFloat()
                val animationState = captured1 as ActionLambdaHelper
                // The sign turns the animation value into a scroll delta: it is kept when reversed
                // is true and negated otherwise, and multiplying by the same sign at the end turns
                // the consumed amount back into the animation's direction.
                val sign = if (animationState.reversed) 1.0f else -1.0f
                val scroll = sign * floatValue
                val logic = animationState.density
                val offset = logic.reverseIfNeeded(logic.toOffset(scroll))
                val base = (captured3 as StateHelper).scrollLogic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(ScrollLogic.performScroll(base, base.scrollScope, offset, 1))
                ) * sign
                // Compares magnitudes so the check works in both directions; for example, a step
                // of -10 of which only -4 is consumed gives 4 < 10, and the job is cancelled with
                // a message holding both numbers.
                if (abs(consumed) < abs(floatValue)) {
                    val message =
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)"
                    (captured2 as CancellableJob).cancel(UiHelper.cancellationException(message, null))
                }
                return Unit
            }
            // Places the child at the node's x and y, rounded to pixels with the captured
            // MeasureContext; rtlAware picks the relative placement call over the plain one.
            1 -> {
                val scope = value as Placement
                val node = captured1 as OffsetNode
                val density = captured3 as MeasureContext
                val placeable = captured2 as Measured
                if (node.rtlAware) {
                    Placement.placeRelativeDefault(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    Placement.placeDefault(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                return Unit
            }
            // Evaluates the node's offset function against the captured MeasureContext and unpacks
            // the result into two ints: the high 32 bits give x and the low 32 bits give y, so
            // 0x0000000A_00000014 places at (10, 20).
            2 -> {
                val scope = value as Placement
                val node = captured1 as OffsetPxNode
                val packed = (node.offset.invoke(captured2 as MeasureContext) as IntOffsetBox).packedValue
                val placeable = captured3 as Measured
                if (node.rtlAware) {
                    Placement.placeRelativeWithLayerDefault(
                        scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt()
                    )
                } else {
                    Placement.placeWithLayerDefault(
                        scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12
                    )
                }
                return Unit
            }
            // Offsets the child by its start padding, which is resolved for the current layout
            // direction, and by its top padding, both rounded to pixels; the end and bottom
            // padding play no part in placement.
            3 -> {
                val scope = value as Placement
                val node = captured3 as PaddingNode
                val paddingValues = node.paddingValues
                val density = captured2 as MeasureContext
                val left = density.roundToPx(paddingValues.leftPadding(density.getLayoutDirection()))
                val top = density.roundToPx(node.paddingValues.topPadding())
                Placement.placeDefault(scope, captured1 as Measured, left, top)
                return Unit
            }
            // Runs the captured no-argument callback first, then hands the captured string to the
            // LinkOpener, so the callback's effects come before the link opens.
            4 -> {
                (captured1 as Function0<*>).invoke()
                val uri = captured3 as String
                (captured2 as LinkOpener).open(uri)
                return Unit
            }
            // Registers the bank-account form view model with the result-registry owner; a null
            // owner throws at the non-null assertion before anything is registered.
            5 -> {
                val owner = captured2 as ResultRegistryOwner?
                val model = captured1 as USBankAccountFormViewModel
                model.register(owner!!)
                val model1 = captured3 as BaseSheetViewModel
                // The returned DisposeAction holds both view models and is the value the caller
                // keeps for later disposal.
                return DisposeAction(model1, 1, model)
            }
            // Adds the captured entry to the observable list right away and returns a
            // DisposeCallback holding the navigator, the entry and the list.
            6 -> {
                val entry = captured2 as androidx.navigation.l
                val entries = captured1 as ObservableList
                entries.add(entry)
                val navigator = captured3 as EntryNavigator
                return DisposeCallback(navigator, entry, entries, 0)
            }
            // Turns submitted form values into a payment selection and pushes it to the sheet view
            // model; null form values clear the selection by passing null.
            7 -> {
                val formValues = value as FormValues?
                val selection: Selection?
                if (formValues != null) {
                    val context = captured1 as Context
                    val paymentMethod = captured2 as MethodInfo
                    val withoutExcluded = LinkedHashMap<Any?, Any?>()
                    val fieldValues = formValues.fieldValuePairs
                    for (entry in fieldValues.entries) {
                        val key = entry.key
                        // The save-for-future-use and card-brand fields are left out of the params
                        // here; the brand is still read later from the unfiltered fieldValues for
                        // card payments.
                        if (key != ActionLambda.saveForFutureUse && entry.key != ActionLambda.cardBrand) {
                            withoutExcluded[entry.key] = entry.value
                        }
                    }
                    val code = paymentMethod.code
                    val params = LinkedHashMap<Any?, Any?>()
                    val includedFields = LinkedHashMap<Any?, Any?>()
                    for (entry in withoutExcluded.entries) {
                        // Every key must be an ActionLambda, because it is cast to read
                        // ignoreField here and path below; fields with ignoreField set are
                        // dropped.
                        if (!(entry.key as ActionLambda).ignoreField) {
                            includedFields[entry.key] = entry.value
                        }
                    }
                    val fieldStrings = LinkedHashMap<Any?, Any?>(MapUtils.mapCapacity(includedFields.size))
                    for (entry in includedFields.entries) {
                        fieldStrings[entry.key] = (entry.value as FieldEntry).value
                    }
                    // Re-keys each field value by its path string, so two fields that share a path
                    // keep only the one iterated last.
                    val pathValues = LinkedHashMap<Any?, Any?>(MapUtils.mapCapacity(fieldStrings.size))
                    for (entry in fieldStrings.entries) {
                        pathValues[(entry.key as ActionLambda).path] = entry.value
                    }
                    UiHelper.putAtPath(code, params, com.google.android.gms.internal.measurement.S.y("type"))
                    // Each key is split into its bracketed path segments before being placed in the params
                    for (entry in pathValues.entries) {
                        val key = entry.key as String
                        val matches = TextPattern.findAllDefault(TextPattern("[*([A-Za-z_0-9]+)]*"), key)
                        val groups = MappedSequence(matches, MatchMapper.TO_GROUP_VALUES)
                        // The group values of every match are flattened into one list, which
                        // putAtPath uses as the nested location for the value in params.
                        val path = SequenceUtils.toList(FlatMappedSequence(groups, MatchMapper.TO_ITERATOR, 0))
                        UiHelper.putAtPath(entry.value as String, params, path)
                    }
                    // Only entries with non-null values reach the read-only map given to
                    // CreateParams.
                    val nonNullParams = LinkedHashMap<Any?, Any?>()
                    for (entry in params.entries) {
                        if (entry.value != null) {
                            nonNullParams[entry.key] = entry.value
                        }
                    }
                    val paramMap = MapUtils.toReadOnlyMap(nonNullParams)
                    val productUsage = com.google.android.gms.internal.play_billing.H_2.W("PaymentSheet")
                    val requiresMandate = paymentMethod.requiresMandate
                    // CreateParams receives the method code, the mandate flag, the product-usage
                    // value and the param map, and leaves every other argument null.
                    val createParams = CreateParams(
                        code, requiresMandate, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, productUsage, paramMap
                    )
                    // Only the code "card" gives a card selection, with the card kind looked up
                    // from the brand field's value, which may be null when the field is absent;
                    // every other code gives a generic selection whose display name is resolved
                    // through the Context.
                    if (code == "card") {
                        val brandEntry = fieldValues[ActionLambda.cardBrand] as FieldEntry?
                        val brand = brandEntry?.value
                        val cardKind = CardKindLookup.fromCode(brand)
                        val saveChoice = formValues.saveChoice
                        selection = NewCardSelection(createParams, cardKind, saveChoice)
                    } else {
                        val displayName = context.getString(paymentMethod.displayNameResource)
                        val darkThemeIconUrl = paymentMethod.darkThemeIconUrl
                        val saveChoice = formValues.saveChoice
                        val iconResource = paymentMethod.iconResource
                        val iconUrl = paymentMethod.iconUrl
                        selection = NewGenericSelection(
                            displayName, iconResource, iconUrl, darkThemeIconUrl, createParams, saveChoice
                        )
                    }
                } else {
                    selection = null
                }
                (captured3 as BaseSheetViewModel).updateSelection(selection)
                return Unit
            }
            // Stores the new edit value, then copies its text into the text state and calls the
            // change callback only when that text differs from what was stored before.
            8 -> {
                val editValue = value as EditValue
                (captured2 as MutableValue).value = editValue
                val textState = captured3 as MutableValue
                // The comparison is made before the text state is overwritten; for example, moving
                // the cursor in "abc" leaves the text equal, so the callback is not called.
                val unchanged = (textState.value as String?) == editValue.annotatedText.text
                val annotated = editValue.annotatedText
                textState.value = annotated.text
                if (!unchanged) {
                    (captured1 as (Any?) -> Any?).invoke(annotated.text)
                }
                return Unit
            }
            // Draws a text field: first one highlight, then the paragraphs, clipped to the layout
            // size when they overflow; nothing is drawn while the layout result is null.
            9 -> {
                val scope = value as DrawingScope
                val state = captured1 as TextFieldState
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    val previewRange = (state.selectionPreviewRange.value as TextRangeValue).packedValue
                    val deletionRange = (state.deletionPreviewRange.value as TextRangeValue).packedValue
                    val selectionColor = state.selectionBackgroundColor
                    val previewCollapsed = TextRangeValue.isCollapsed(previewRange)
                    val offsetMapping = captured3 as OffsetMapping
                    val layout: TextLayout = layoutHolder.layout
                    val paint = state.highlightPaint
                    val layoutInput = layout.input
                    // Highlights follow a fixed priority: a non-collapsed selection preview wins,
                    // then a non-collapsed deletion preview, then the real selection; only one of
                    // them is drawn per pass.
                    if (!previewCollapsed) {
                        paint.setColor(selectionColor)
                        val start = offsetMapping.originalToTransformed(TextRangeValue.min(previewRange))
                        val end = offsetMapping.originalToTransformed(TextRangeValue.max(previewRange))
                        // Offsets go through the offset mapping first, and a range whose two ends
                        // land on the same transformed offset draws nothing.
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(deletionRange)) {
                        val styleColor = layoutInput.style.color()
                        var boxedColor: ColorValue? = ColorValue(styleColor)
                        // A style colour of 16 is treated as absent, so the deletion highlight
                        // falls back to ColorValue.DEFAULT_COLOR.
                        if (styleColor == 16L) {
                            boxedColor = null
                        }
                        val textColor = if (boxedColor != null) boxedColor.packed else ColorValue.DEFAULT_COLOR
                        // The deletion highlight uses the text colour at a fifth of its alpha; a
                        // fully opaque colour gives alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(textColor) * 0.2f, textColor))
                        val start = offsetMapping.originalToTransformed(TextRangeValue.min(deletionRange))
                        val end = offsetMapping.originalToTransformed(TextRangeValue.max(deletionRange))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else {
                        val editValue = captured2 as EditValue
                        if (!TextRangeValue.isCollapsed(editValue.selection)) {
                            paint.setColor(selectionColor)
                            val selection = editValue.selection
                            val start = offsetMapping.originalToTransformed(TextRangeValue.min(selection))
                            val end = offsetMapping.originalToTransformed(TextRangeValue.max(selection))
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint)
                            }
                        }
                    }
                    // Clipping is skipped when the layout has no visual overflow or when its
                    // overflow code equals 3.
                    val clip = layout.hasVisualOverflow() && !OverflowCodes.isSame(layoutInput.overflow, 3)
                    if (clip) {
                        val size = layout.size
                        val bounds = RectFactory.fromOffsetAndSize(
                            0L, SizeFactory.fromInts((size shr 32).toInt(), (size and 0xffffffffL).toInt())
                        )
                        // The save is paired with the restore in the finally block, so the clip is
                        // removed even if painting throws and later drawing on the same canvas is
                        // not cut off.
                        canvas.save()
                        CanvasHandle.clipRectDefault(canvas, bounds)
                    }
                    val spanStyle: SpanStyling = layoutInput.style.spanStyle
                    val foreground = spanStyle.foreground
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawMode = spanStyle.drawStyle ?: FillMode.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val noForeground = NoForeground.INSTANCE
                        val paragraphs = layout.paragraphs
                        // A brush takes priority over a plain colour; the foreground's alpha or
                        // colour is used only when the foreground is not NoForeground, otherwise
                        // alpha 1.0 or the default colour.
                        if (brush != null) {
                            BrushPainting.paintDefault(
                                paragraphs, canvas, brush,
                                if (foreground !== noForeground) foreground.alpha() else 1.0f,
                                shadow, decoration, drawMode, 3
                            )
                        } else {
                            Paragraphs.paintWithColor(
                                paragraphs, canvas,
                                if (foreground !== noForeground) foreground.color() else ColorValue.DEFAULT_COLOR,
                                shadow, decoration, drawMode
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Computes a new edit value from the list with the captured helper, passes it to the
            // input session when one is held in the ObjectRef, and always hands it to the update
            // lambda.
            10 -> {
                val list = value as List<*>
                // The session is read through the ObjectRef on every call, so a session set or
                // cleared after construction is picked up.
                val session = (captured3 as Ref.ObjectRef<*>).element as InputSession?
                val editValue = (captured1 as androidx.room.d_2).t(list)
                if (session != null) {
                    session.updateState(null, editValue)
                }
                (captured2 as ValueUpdateLambda).invoke(editValue)
                return Unit
            }
            // Builds the style for a link span by stacking the styles for the interaction bits:
            // bit 1 focused, bit 2 hovered, bit 4 pressed.
            11 -> {
                val collector = value as SpanCollector
                val range = captured2 as RangeItem
                val link = range.item
                val linkStyles = (link as LinkSpec).styles()
                val baseStyle: SpanStyling? = linkStyles?.style
                val interactionState = (captured3 as LinkStateHolder).interactionState
                var focused: SpanStyling? = null
                if ((interactionState.intValue() and 1) != 0) {
                    val styles = (link as LinkSpec).styles()
                    if (styles != null) {
                        focused = styles.focusedStyle
                    }
                }
                // Each step merges the next state's style onto the style built so far, so later
                // states override earlier ones; with state 5 the result is the base style, then
                // the focused style, then the pressed style, and the hovered style is never
                // fetched.
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused)
                }
                var hovered: SpanStyling? = null
                if ((interactionState.intValue() and 2) != 0) {
                    val styles = (link as LinkSpec).styles()
                    if (styles != null) {
                        hovered = styles.hoveredStyle
                    }
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var pressed: SpanStyling? = null
                if ((interactionState.intValue() and 4) != 0) {
                    val styles = (link as LinkSpec).styles()
                    if (styles != null) {
                        pressed = styles.pressedStyle
                    }
                }
                if (hovered != null) {
                    pressed = hovered.merge(pressed)
                }
                // A style is added over the range's start and end only when something was built;
                // with no base style and no active bits the span gets nothing.
                if (pressed != null) {
                    collector.builder.addStyle(pressed, range.start, range.end)
                }
                return Unit
            }
            // Turns a thrown error into a FailedResult and lets the captured reducer build the
            // next state from the current state and that failure.
            12 -> {
                val state = value as MavericksState
                val property = captured3 as PropertyRef?
                var previous: Any? = null
                // The previous value is kept from the property's current async result when the
                // property and its result are non-null, so the failure still carries the last good
                // value.
                if (property != null) {
                    val result = property.get(state) as AsyncResult?
                    if (result != null) {
                        previous = result.value()
                    }
                }
                val failure = FailedResult(captured2 as Throwable, previous)
                return (captured1 as (Any?, Any?) -> Any?).invoke(state, failure) as MavericksState
            }
            // Packs the state, the view-model class, the state class and any arguments into one
            // Bundle under fixed "mvrx:" keys.
            13 -> {
                val state = value as MavericksState
                val bundle = Bundle()
                bundle.putBundle("mvrx:saved_instance_state", StatePersistence.persistState(state, false))
                bundle.putSerializable("mvrx:saved_viewmodel_class", captured1 as Class<*>)
                bundle.putSerializable("mvrx:saved_state_class", captured2 as Class<*>)
                val args = captured3
                // Null arguments are left out; arguments that are neither Parcelable nor
                // Serializable throw, and Parcelable is checked first, so an object that is both
                // is stored as Parcelable.
                if (args != null) {
                    if (args is Parcelable) {
                        bundle.putParcelable("mvrx:saved_args", args)
                    } else {
                        if (args !is Serializable) {
                            throw IllegalStateException("Args must be parcelable or serializable")
                        }
                        bundle.putSerializable("mvrx:saved_args", args)
                    }
                }
                return bundle
            }
            // Maps a tap position to a character offset in the current layout and passes the item
            // of the first "clickable" annotation at that offset to the callback; nothing happens
            // without a layout or a match.
            14 -> {
                val position = (value as OffsetBox).packedValue
                val layout = (captured2 as MutableValue).value as TextLayout?
                if (layout != null) {
                    val text = captured1 as RichText
                    val offset = layout.paragraphs.offsetForPosition(position)
                    val item = ListUtils.firstOrNull(text.annotationsTagged(offset, "clickable", offset)) as RangeItem?
                    if (item != null) {
                        (captured3 as (Any?) -> Any?).invoke(item.item)
                    }
                }
                return Unit
            }
            // Places the captured3 child at the origin and the captured1 child to its right, after
            // a gap, and raised by half its own height.
            15 -> {
                val scope = value as Placement
                val content = captured1 as Measured
                val contentWidth = content.width
                val threshold = BadgeDimens.threshold
                val density = captured2 as MeasureContext
                // The gap is wide only when the captured1 width is more than twice the rounded
                // threshold; with a threshold of 8 px, a width of 20 gets the wide offset and a
                // width of 16 the narrow one.
                val spacing =
                    if (contentWidth > density.roundToPx(threshold) * 2) BadgeDimens.wideOffset else BadgeDimens.narrowOffset
                val badge = captured3 as Measured
                Placement.placeRelativeDefault(scope, badge, 0, 0)
                val badgeWidth = badge.width
                Placement.placeRelativeDefault(scope, content, density.roundToPx(spacing) + badgeWidth, -content.height / 2)
                return Unit
            }
            // Sets the pane title on the semantics receiver, and adds a dismiss action only while
            // the panel's current value is Open.
            16 -> {
                val receiver = value as SemanticsReceiver
                SemanticsEntries.paneTitle.assign(receiver, captured1 as String)
                val panel = captured2 as PanelState
                if ((panel.swipeable.currentValue.value as PanelValue?) == PanelValue.Open) {
                    val scope = captured3 as ScopeContext
                    val dismissAction = DismissLambda(panel, 17, scope)
                    val dismissKey = SemanticsActionKeys.dismiss
                    // The receiver is cast to SemanticsConfig to store the entry; the action entry
                    // has a null label and the DismissLambda as its action.
                    val entry = ActionEntry(null, dismissAction)
                    (receiver as SemanticsConfig).setEntry(dismissKey, entry)
                }
                return Unit
            }
            // Copies animated values onto the layer: the captured2 animation drives both scale
            // axes, the captured3 animation drives alpha and the captured1 value gives the pivot.
            17 -> {
                val layer = value as LayerProps
                val scale = captured2 as AnimationHolder
                layer.setScaleX((scale.animatedValue.value as Number).toFloat())
                layer.setScaleY((scale.animatedValue.value as Number).toFloat())
                layer.setAlpha(((captured3 as AnimationHolder).animatedValue.value as Number).toFloat())
                layer.setPivot(((captured1 as MutableValue).value as PivotPoint).packedValue)
                return Unit
            }
            // Draws the indicator outline, shifted left by the indicator's shift when isShifted is
            // true, and darkened while the pressed flag is true.
            18 -> {
                val scope = value as DrawingScope
                val indicator = captured1 as IndicatorSpec
                val shift = if (indicator.isShifted()) -scope.toPx(indicator.shift) else 0.0f
                val outline = captured2 as OutlineShape
                val pressed: ReadableValue = captured3 as MutableValue
                (scope.drawContext().transform as Translator).translate(shift, 0.0f)
                try {
                    val color: Long
                    if (pressed.value as Boolean) {
                        val base = indicator.color
                        // The factor comes out as 0.9, so each of red, green and blue is scaled to
                        // 90 percent while alpha and colour space are kept.
                        val factor = RangeMath.coerceAtMost(0.9f, 1.0f)
                        val alpha = ColorValue.alpha(base)
                        color = ColorFactory.create(
                            ColorValue.red(base) * factor,
                            ColorValue.green(base) * factor,
                            ColorValue.blue(base) * factor,
                            alpha,
                            ColorValue.colorSpace(base)
                        )
                    } else {
                        color = indicator.color
                    }
                    DrawingScope.drawOutlineDefault(scope, outline, color, 0.0f, null, 60)
                } finally {
                    (scope.drawContext().transform as Translator).translate(-shift, -0.0f)
                }
                return Unit
            }
            // Launches a coroutine that settles the sheet at the given target value, then attaches
            // a completion handler that gets the sheet and the onComplete callback.
            19 -> {
                val target = (value as Number).toFloat()
                val sheet = captured2 as SheetState
                val settle = SheetSettleLambda(sheet, target, null)
                val job = Builders.launchDefault(captured1 as ScopeContext, null, null, settle, 3)
                val onComplete = captured3 as Function0<*>
                job.invokeOnCompletion(SheetCompletionLambda(sheet, onComplete, 1))
                return Unit
            }
            // Wraps the callback in a lifecycle observer and adds it to the owner's lifecycle,
            // returning a DisposeCallback with the dispose callback, the owner and the observer.
            20 -> {
                val callback = captured2 as (Any?) -> Any?
                val observer = LifecycleBridge(1, callback)
                val owner = captured1 as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                val onDispose = captured3 as Function0<*>
                return DisposeCallback(onDispose, owner, observer, 1)
            }
            // Places the child along the node's orientation axis and leaves the other axis at 0.
            21 -> {
                val scope = value as Placement
                val lookahead = (captured1 as MeasureContext).isLookingAhead()
                val node = captured2 as AnchoredNode
                // During lookahead the position is the anchor of the target value, so placement
                // uses where the drag will settle; otherwise it uses the drag state's current
                // offset.
                val offset = if (lookahead) {
                    node.dragState.anchors().positionOf(node.dragState.targetValue.value)
                } else {
                    node.dragState.requireOffset()
                }
                val orientation = node.orientation
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                Placement.placeDefault(scope, captured3 as Measured, MathUtils.roundToInt(x), MathUtils.roundToInt(y))
                return Unit
            }
            // Maps a tap position to an offset and opens the first annotation there only when its
            // tag is "URL"; an annotation with another tag that comes first stops the lookup.
            22 -> {
                val position = (value as OffsetBox).packedValue
                val layout = (captured1 as MutableValue).value as TextLayout?
                if (layout != null) {
                    val offset = layout.paragraphs.offsetForPosition(position)
                    val item = ListUtils.firstOrNull((captured2 as RichText).annotationsAt(offset, offset)) as RangeItem?
                    if (item != null && item.tag == "URL") {
                        val url = item.item as String
                        (captured3 as LinkOpener).open(url)
                    }
                }
                return Unit
            }
            // Adds the back callback tied to the lifecycle owner and returns a CallbackRemover
            // holding that callback.
            23 -> {
                val dispatcher = captured1 as BackDispatcher
                val owner = captured2 as LifecycleOwner
                val callback = captured3 as BackCallback
                dispatcher.addCallback(owner, callback)
                return CallbackRemover(8, callback)
            }
            // Hands an element that was never delivered to the channel's undelivered-element
            // handler, unless the captured value is the empty marker, which means no element is
            // held.
            24 -> {
                if (captured1 !== BufferMarkers.EMPTY) {
                    UndeliveredHandlers.deliver(
                        (captured2 as ChannelBuffer).onUndeliveredElement,
                        captured1,
                        (captured3 as SelectCore).context
                    )
                }
                return Unit
            }
            // Hands the captured element to the captured handler with the job context, with no
            // marker check.
            25 -> {
                val context = captured3 as JobContext
                UndeliveredHandlers.deliver(captured1 as (Any?) -> Any?, captured2, context)
                return Unit
            }
            // Observes the LiveData for the owner's lifecycle with an observer that forwards into
            // the captured state, and returns a DisposeAction built from the LiveData and that
            // observer.
            26 -> {
                val state = captured3 as MutableValue
                val observer = ForwardingObserver(12, state)
                val owner = captured2 as LifecycleOwner
                val liveData = captured1 as LiveData<Any?>
                liveData.observe(owner, observer)
                return DisposeAction(liveData, 12, observer)
            }
            // Registers a saveable entry under its key; the duplicate check runs first, so a
            // repeated key throws without touching savedStates or registries.
            27 -> {
                val registry = captured1 as SaveableRegistry
                val key = captured2
                if (registry.registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // The saved value for the key is dropped from savedStates before the entry is put
                // into registries.
                registry.savedStates.remove(key)
                val entry = captured3 as SaveableEntry
                registry.registries.put(key, entry)
                return DisposeCallback(entry, registry, key, 2)
            }
            // Passes the view's binding tag to the callback, then, for view groups, walks the
            // children with a ManagerLambda holding a fragment manager.
            28 -> {
                val view = value as View
                val tag = view.getTag(R.id.mavericks_owner_tag)
                // The tag stored under the owner-tag id must be a BindingHandle, or the cast fails
                // before the callback runs.
                val binding = tag as BindingHandle
                (captured1 as (Any?) -> Any?).invoke(binding)
                val group = view as? ViewGroup
                if (group != null) {
                    val fragment = captured2 as androidx.fragment.app.u_2?
                    var fragmentManager: Any? = null
                    val childManager = fragment?.e()
                    if (childManager != null) {
                        fragmentManager = childManager
                    } else {
                        val activity = (captured3 as Context?) as? FragmentActivity
                        if (activity != null) {
                            fragmentManager = activity.supportFragmentManager
                        }
                    }
                    ViewGroupWalker.walk(group, ManagerLambda(20, fragmentManager))
                }
                return Unit
            }
            else -> {
                // Draws the hosted Android view onto the native canvas behind the drawing scope;
                // views that are GONE are skipped entirely.
                val canvas = (value as DrawingScope).drawContext().canvas()
                val holder = captured1 as InteropViewHost
                if (holder.getView().visibility != View.GONE) {
                    // isDrawing stays true only for the draw itself and is reset afterwards,
                    // including when the layout node has no owner and nothing is drawn.
                    holder.isDrawing = true
                    val owner = (captured2 as LayoutNodeHandle).owner
                    if (owner != null) {
                        val nativeCanvas: Canvas = CanvasUtils.nativeCanvas(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        val hostView = captured3 as InteropViewHost
                        hostView.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
        }
    }
}
