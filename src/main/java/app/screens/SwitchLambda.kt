/*
 * Packs many unrelated one-argument callbacks into one class: the constructor picks a branch, and
 * invoke casts p1, owner and captured to the types that branch needs and then runs its handler.
 * The handlers cover focus and checkbox changes, text filtering, view inflation, layout placement
 * and drawing, account selection, challenge completion and shipping validation. Most branches
 * return Unit at the end of invoke, while some return the object they build, such as a view or a
 * dispose action. The two secondary constructors fix the branch to 22 and 5, so the call site only
 * supplies the captured values.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import app.accountpicker.AccountPickerPayload
import app.accountpicker.AccountSelectionReducer
import app.animation.AnimatedZIndex
import app.async.Loading
import app.binding.InflatedBinding
import app.callbacks.IndexCallback
import app.challenge.ChallengeResult
import app.collections.CollectionUtils
import app.common.OffsetFactory
import app.common.WorkerStoppedException
import app.connections.ForwardingLambda
import app.coroutines.CoroutineBuilders
import app.country.Country
import app.dispatch.DispatchLambda
import app.draw.ZIndexNode
import app.drawing.DrawScopeDefaults
import app.filters.CharPredicate
import app.focus.FocusStateImpl
import app.foundation.EnumOrdinals
import app.foundation.RequestTracker
import app.foundation.ScrollRequest
import app.foundation.ScrollTracker
import app.foundation.TrackedRequest
import app.futures.Future
import app.geometry.Offset
import app.geometry.Rect
import app.graphics.Brush
import app.graphics.GenericOutline
import app.graphics.GraphicsPath
import app.inject.InstanceProvider
import app.input.TextFieldValue
import app.interaction.Interaction
import app.interaction.InteractionEmitter
import app.launcher.LauncherHolder
import app.layout.LayoutNode
import app.layout.LayoutNodeDrawScope
import app.lifecycle.LifecycleScopes
import app.coroutines.DispatchingLambda
import app.model.PartnerAccount
import app.pager.SwipeOffsetState
import app.payments.HostStarter
import app.payments.LauncherStarter
import app.payments.PaymentSessionData
import app.placement.Placeable
import app.placement.PlacementScope
import app.popup.PopupDisposeResult
import app.popup.PopupLayout
import app.popup.PopupPositionProvider
import app.ranges.TextRanges
import app.relocation.BringIntoViewRequester
import app.runtime.MutableState
import app.scopes.ContextScope
import app.shipping.ShippingValidationResult
import app.sync.MutexImpl
import app.sync.OwnedContinuation
import app.textlayout.AnnotatedString
import app.textlayout.TextLayoutResult
import app.textlayout.TextRange
import app.threeds2.ChallengeCompletion
import app.transaction.ChallengeArgs
import app.ui.DisposeAction
import app.units.SizeResult
import app.view.AuthHost
import app.view.PaymentFlowPagerAdapter
import app.worker.BackgroundWorker
import com.google.android.gms.internal.measurement.G1_2
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.PaymentFlowActivity

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * owner and captured have no fixed type; each branch casts them, so an instance whose values do
 * not match its branch throws ClassCastException only when invoke runs.
 */
class SwitchLambda(
    val owner: Any?,
    val branch: Int,
    val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Branches 5, 8, 10, 12, 14, 24 and 25 return their own value; every other branch, including
     * any value outside 0 to 28, returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val focusState = p1 as FocusStateImpl
                val isFocused = focusState.isFocused()
                // Only gaining focus launches work, and a loss of focus returns Unit at once; the
                // launched OperatingSystemData gets the captured BringIntoViewRequester and runs
                // in the owner's ContextScope.
                if (isFocused) {
                    val collectLambda = OperatingSystemData(
                        captured as BringIntoViewRequester,
                        null,
                    )
                    CoroutineBuilders.launch(owner as ContextScope, null, null, collectLambda, 3)
                }
                return Unit
            }
            1 -> {
                val focusState = p1 as FocusStateImpl
                val wasFocused = captured as MutableState<Boolean>
                // Pushes to owner.focused only when the focus differs from the last recorded one,
                // so repeated events with the same focus do not update the controller.
                if (wasFocused.value != focusState.isFocused()) {
                    owner as FocusController
                    owner.focused.updateState(null, focusState.isFocused())
                }
                // Recording after the comparison is what makes the next call compare against this
                // event.
                wasFocused.value = focusState.isFocused()
                return Unit
            }
            2 -> {
                // p1 is ignored; the checkbox is set to the opposite of the captured state, which
                // this branch reads but does not write.
                val input = captured as MutableState<Boolean>
                owner as CheckboxController
                owner.checked.updateState(null, !input.value)
                return Unit
            }
            3 -> {
                owner as TextFieldController
                p1 as String
                // The captured callback gets the autofill type's name only when autofillType() is
                // non-null, and it gets it before onValueChange receives the text, which happens
                // on every call.
                owner.autofillType()?.let {
                    (captured as Function1<String, Any?>).invoke(it.name)
                }
                owner.onValueChange(p1)
                return Unit
            }
            4 -> {
                // The worker is stopped only for a WorkerStoppedException with a non-null
                // stopReason; any other throwable skips that step, and the captured future is
                // cancelled with false in every case.
                p1 as Throwable
                (p1 as? WorkerStoppedException)?.stopReason?.let { reason ->
                    (owner as BackgroundWorker).stop(reason)
                }
                (captured as Future).cancel(false)
                return Unit
            }
            5 -> {
                p1 as Context
                // The fragment's inflater is cached in h0: the first call fills it from v(null)
                // and later calls reuse it. LayoutInflater.from(p1) is used when owner is null or
                // v returns null, and in that case nothing usable is cached.
                val wrappedContext = owner as Fragment?
                val inflater: LayoutInflater =
                    wrappedContext?.let { wrapped ->
                        var result: LayoutInflater? = wrapped.h0
                        if (result == null) {
                            result = wrapped.v(null)
                            wrapped.h0 = result
                        }
                        result ?: run {
                            LayoutInflater.from(p1)
                        }
                    } ?: run {
                        LayoutInflater.from(p1)
                    }
                val frameLayout2 = FrameLayout(p1)
                // The factory receives the inflater, a new FrameLayout built from p1, and false;
                // only the binding's root is returned, never the FrameLayout.
                val binding = (captured as Function3<LayoutInflater, ViewGroup, Boolean, InflatedBinding>).invoke(
                    inflater,
                    frameLayout2,
                    false,
                )
                val root = binding.root
                // Keeps the binding reachable from its root view.
                root.setTag(2131427472, binding)
                return root
            }
            6 -> {
                p1 as Modifier
                // then puts p1's modifiers first and captured's after them, and the combined chain
                // replaces the layout node's modifier.
                val modifier = p1.then(captured as Modifier)
                owner as LayoutNode
                owner.setModifier(modifier)
            }
            7 -> {
                // The owner stored in the captured continuation is the owner passed to unlock.
                val event = (captured as OwnedContinuation).owner
                (owner as MutexImpl).unlock(event)
            }
            8 -> {
                owner as PopupLayout
                // The provider is installed before updatePosition runs, and a new
                // PopupDisposeResult is returned on each call.
                owner.setPositionProvider(captured as PopupPositionProvider)
                owner.updatePosition()
                return PopupDisposeResult()
            }
            9 -> {
                val payload = (p1 as AccountPickerState)
                // The payload comes from d() on the state; when its value is null, nothing is
                // dispatched and an error is logged through k.
                val clickable = payload.d()
                val account = clickable.value() as AccountPickerPayload?
                val accountPickerViewModel = owner as AccountPickerViewModel
                if (account != null) {
                    val clickData = captured as PartnerAccount
                    // Selection-mode ordinal 0 dispatches AccountSelectionReducer with 0, and
                    // ordinal 1 dispatches 1 when f() already contains the clicked id and 2
                    // otherwise; any other ordinal does nothing. For example, ordinal 1 with the
                    // id absent from f() dispatches AccountSelectionReducer(clickData, 2).
                    when (EnumOrdinals.ordinal(account.selectionMode)) {
                        0 -> {
                            accountPickerViewModel.d(
                                AccountSelectionReducer(clickData, 0),
                            )
                        }
                        1 -> {
                            if (payload.f().contains(clickData.id)) {
                                accountPickerViewModel.d(
                                    AccountSelectionReducer(clickData, 1),
                                )
                            } else {
                                accountPickerViewModel.d(
                                    AccountSelectionReducer(clickData, 2),
                                )
                            }
                        }
                    }
                } else {
                    accountPickerViewModel.k.error("account clicked without available payload.", null)
                }
            }
            10 -> {
                val challengeResult = p1 as ChallengeResult
                val stripe3ds2TransactionActivity = owner as Stripe3ds2TransactionActivity
                // Returns what CoroutineBuilders.launch returns; the launched ChallengeCompletion
                // gets the activity, the result and the captured arguments, and runs in the
                // activity's lifecycle scope.
                return CoroutineBuilders.launch(
                    LifecycleScopes.lifecycleScope(stripe3ds2TransactionActivity),
                    null,
                    null,
                    ChallengeCompletion(
                        stripe3ds2TransactionActivity,
                        challengeResult,
                        captured as ChallengeArgs,
                        null,
                    ),
                    3,
                )
            }
            11 -> {
                var snapPos = (p1 as Offset).packedValue
                val layoutState = owner as MutableState<TextLayoutResult?>
                val layoutSnapshot = layoutState.value
                if (layoutSnapshot != null) {
                    val rectList = layoutSnapshot.placeholderRects
                    if (rectList != null) {
                        var inputRect: Any? = null
                        // Null entries are dropped, and the first rect whose left and right
                        // strictly enclose the position's x wins, so an x exactly on an edge
                        // matches nothing.
                        for (candidate in CollectionUtils.filterNotNull(rectList)) {
                            val rect = candidate as Rect
                            // Picks the placeholder whose horizontal span contains the position.
                            if (Offset.getX(snapPos) > Offset.getX(OffsetFactory.offset(rect.left, rect.top)) &&
                                Offset.getX(snapPos) < Offset.getX(OffsetFactory.offset(rect.right, rect.top))
                            ) {
                                inputRect = candidate
                                break
                            }
                        }
                        val targetRect = inputRect as Rect?
                        if (targetRect != null) {
                            // The position moves 0.1 past the matched rect's right edge: for a
                            // rect from 10 to 50 and x = 30, x becomes 50.1, built by
                            // copyWithDefaults from the rect's top-right corner.
                            snapPos = Offset.copyWithDefaults(
                                OffsetFactory.offset(targetRect.right, targetRect.top),
                                Offset.getX(OffsetFactory.offset(targetRect.right, targetRect.top)) + 0.1f,
                                0f,
                                2,
                            )
                        }
                    }
                }
                // The layout is read again, so a position with no placeholder rects still
                // resolves; when no layout is present, the callback is not called.
                val selectedLayout = layoutState.value
                if (selectedLayout != null) {
                    // Reports the character offset that the position resolves to.
                    val selectedIndex = selectedLayout.multiParagraph.getOffsetForPosition(snapPos)
                    (captured as IndexCallback).invoke(
                        selectedIndex,
                    )
                }
            }
            12 -> {
                p1 as AuthHost
                // get() runs on every call; a non-null launcher gives a LauncherStarter over it,
                // and otherwise a HostStarter is built over p1 and the captured value.
                val state = ((owner as InstanceProvider).get() as LauncherHolder).launcher
                return state?.let {
                    LauncherStarter(state)
                } ?: HostStarter(p1, captured as com.stripe.android.payments.a_2)
            }
            13 -> {
                p1 as PlacementScope
                val zIndex = (captured as ZIndexNode).zIndex
                owner as Placeable
                // Places owner at SizeResult.plus of origin and its apparentToRealOffset, with the
                // captured node's zIndex read at placement time; PlacementScope.prepare runs with
                // the scope and the placeable before placeAt.
                val origin = G1_2.c(
                    0,
                    0,
                )
                PlacementScope.prepare(p1, owner)
                val pxSize = SizeResult.plus(
                    origin,
                    owner.apparentToRealOffset,
                )
                owner.placeAt(
                    pxSize,
                    zIndex,
                    null,
                )
            }
            14 -> {
                p1 as ViewGroup
                // Inflates the layout whose id is the captured layout's b1, with p1 as the root
                // but not attached to it, as LayoutInflater.inflate does with false; the view must
                // be a TextView or the cast throws.
                return LayoutInflater.from(
                    owner as Context,
                ).inflate(
                    (captured as CountryTextInputLayout).b1,
                    p1,
                    false,
                ) as TextView
            }
            15 -> {
                val country = p1 as Country?
                owner as CountryTextInputLayout
                // A null country clears the selected code and shows the captured string as an
                // enabled error; a non-null country sets its code and clears and disables the
                // error.
                owner.setSelectedCountryCode(country?.code)
                if (country != null) {
                    owner.setError(null)
                    owner.setErrorEnabled(false)
                } else {
                    owner.setError(captured as String)
                    owner.setErrorEnabled(true)
                }
            }
            16 -> {
                val result = p1 as Result<*>
                val error = result.exceptionOrNull()
                val activity = owner as PaymentFlowActivity
                // On success the shipping methods are stored from captured, the pager is told to
                // rebuild them, the session data takes the new shipping information, and the flow
                // moves on by a page or finishes. On failure k receives the error message, or an
                // empty string when there is none.
                if (error == null) {
                    val shippingInformation = (result.getOrNull() as ShippingValidationResult).shippingInformation
                    val options = captured as List<*>

                    activity.apply {
                        j(false)
                        val adapter = l()
                        adapter.shippingMethodsDelegate.setValue(
                            PaymentFlowPagerAdapter.delegatedProperties[0],
                            options,
                        )
                        val pagerAdapter = l()
                        pagerAdapter.recreateShippingMethods = true
                        // The observer callback runs while holding the adapter's monitor, and the
                        // observable is notified after that lock is released.
                        synchronized(pagerAdapter) {
                            pagerAdapter.observer?.onChanged()
                        }
                        pagerAdapter.observable.notifyChanged()
                        // The session data is replaced before the page step, because the result
                        // intent below reads n().paymentSessionData.
                        n().paymentSessionData = PaymentSessionData.copyWithDefaults(
                            n().paymentSessionData,
                            0L,
                            shippingInformation,
                            null,
                            null,
                            false,
                            239,
                        )
                        // With currentItem 0 and two pages, 1 < 2, so currentPage goes up by one
                        // and the pager follows it; at currentItem 1 the check fails and the
                        // activity finishes with -1 and the session data as its result.
                        if (o().currentItem + 1 < l().pageCount()) {
                            n().currentPage += 1
                            o().currentItem = n().currentPage
                        } else {
                            val data = Intent().putExtra(
                                "extra_payment_session_data",
                                n().paymentSessionData,
                            )
                            setResult(-1, data)
                            finish()
                        }
                    }
                } else {
                    val message = error.message
                    activity.k(message ?: "")
                }
            }
            17 -> {
                val newValue = (p1 as TextFieldValue)
                val codeState = captured as MutableState<TextFieldValue>
                // The new value is stored first, and the text passed on is read back from the
                // state, so the callback sees the stored value.
                codeState.value = newValue
                val newCode = codeState.value.annotatedString.text
                (owner as ForwardingLambda).invoke(newCode)
            }
            18 -> {
                // p1 is an index into the captured list; an index outside the list makes List.get
                // throw before the callback runs.
                val index = (p1 as Number).toInt()
                (owner as DispatchingLambda).invoke(
                    (captured as List<*>)[index],
                )
            }
            19 -> {
                val selected = p1 as PartnerAccount
                // Selections are forwarded only while owner is not a Loading instance; p1 goes to
                // the captured callback unchanged.
                if (owner !is Loading) {
                    (captured as ForwardingLambda).invoke(selected)
                }
            }
            20 -> {
                captured as MutableState<Boolean>
                owner as InputAddressViewModel
                // p1 is ignored; the view model receives the opposite of the captured checkbox
                // state.
                owner.clickCheckbox(
                    !captured.value,
                )
            }
            21 -> {
                p1 as PlacementScope
                // Same placement as branch 13, but the z-index is read from the animated state
                // each time placement runs, so it follows the animation's current value.
                val zIndex = (captured as AnimatedZIndex).zIndexState.floatValue()
                owner as Placeable
                val origin = G1_2.c(
                    0,
                    0,
                )
                PlacementScope.prepare(p1, owner)
                val pxSize = SizeResult.plus(
                    origin,
                    owner.apparentToRealOffset,
                )
                owner.placeAt(
                    pxSize,
                    zIndex,
                    null,
                )
            }
            22 -> {
                val value = p1 as TextFieldValue
                val filter = CharPredicate.INSTANCE
                val annotatedString = value.annotatedString
                val text = annotatedString.text
                // Keeps only the characters the filter accepts.
                val builder = StringBuilder()
                for (charAt in text) {
                    if (filter.invoke(charAt) as Boolean) {
                        builder.append(charAt)
                    }
                }
                val phoneNumber = builder.toString()
                // Selection and composition are passed to TextRanges.constrain with the unfiltered
                // text, not with the filtered phone number.
                val selection = TextRanges.constrain(text, value.selection)
                val composition = value.composition
                val newComposition = if (composition != null) {
                    TextRange(TextRanges.constrain(text, composition.packedValue))
                } else {
                    null
                }
                // The stored value is rebuilt around the filtered text, and the text handed to
                // owner is read back from the captured state after the write.
                val newState = TextFieldValue(
                    AnnotatedString(6, phoneNumber, null),
                    selection,
                    newComposition,
                )
                val oldState = captured as MutableState<TextFieldValue>
                oldState.value = newState
                val codeString = oldState.value.annotatedString.text
                (owner as Function1<String, Any?>).invoke(codeString)
            }
            23 -> {
                // An empty code gives 2132017976, and a code longer than 17 characters gives
                // 2132017977; only the mismatch result is dispatched, through DispatchLambda with
                // 18. For example, typed 123 with confirm 124 dispatches 2132017975, while an
                // 18-character entry dispatches null even when it differs.
                val typedCode = (p1 as ManualEntryState).b().orEmpty()
                val confirmInput = owner as String
                val inputError = when {
                    typedCode.isEmpty() -> 2132017976
                    typedCode.length > 17 -> 2132017977
                    else -> null
                }
                // A mismatch is only reported once the entered value itself is valid.
                val codeError = if (inputError == null && typedCode != confirmInput) {
                    2132017975
                } else {
                    null
                }
                (captured as ManualEntryViewModel).d(
                    DispatchLambda(18, codeError),
                )
            }
            24 -> {
                owner as RequestTracker
                captured as TrackedRequest
                // Adds the captured request to owner's requests and marks owner active before
                // returning the DisposeAction built with 13 over both.
                owner.requests.add(captured)
                owner.active.value = true
                return DisposeAction(owner, 13, captured)
            }
            25 -> {
                // Registers nothing here; only the DisposeAction built with 14 over the tracker
                // and the request is returned.
                return DisposeAction(owner as ScrollTracker, 14, captured as ScrollRequest)
            }
            26 -> {
                p1 as LayoutNodeDrawScope
                // Content is drawn first, so the captured brush paints the outline's path over it.
                p1.drawContent()
                DrawScopeDefaults.drawPathWithDefaults(
                    p1,
                    (owner as GenericOutline).path,
                    captured as Brush,
                    0.0f,
                    null,
                    60,
                )
            }
            27 -> {
                p1 as LayoutNodeDrawScope
                // Same as branch 26, except that owner is already the path.
                p1.drawContent()
                DrawScopeDefaults.drawPathWithDefaults(
                    p1,
                    owner as GraphicsPath,
                    captured as Brush,
                    0.0f,
                    null,
                    60,
                )
            }
            28 -> {
                // Emits the captured interaction through tryEmit; p1 is ignored, and Unit is
                // returned whatever tryEmit reports.
                val interaction = captured as Interaction
                (owner as InteractionEmitter).tryEmit(interaction)
            }
            else -> {
                // Every branch value not handled above lands here.
                p1 as PlacementScope
                captured as SwipeOffsetState
                // The x offset is the negated animation value times offsetScale, rounded; a value
                // of 10 with scale 1.5 places the owner at x = -15 and y = 0.
                val x = (-(captured.offsetAnimation.value() as Number).toFloat())
                    .let {
                        (captured.offsetScale() * it).roundToInt()
                    }
                PlacementScope.placeWithDefaults(p1, owner as Placeable, x, 0, null, 12)
            }
        }
        return Unit
    }

    /**
     * Builds branch 22: c receives the filtered text and e holds the field value.
     */
    constructor(
        c: Function1<*, *>,
        e: MutableState<*>,
    ) : this(c, 22, e)

    /**
     * Builds branch 5: u supplies the cached inflater and function3 builds the binding.
     */
    constructor(
        u: Fragment?,
        function3: Function3<*, *, *, *>,
    ) : this(u, 5, function3)
}
