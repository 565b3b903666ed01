/*
 * Re-runs one of many composables from a stored selector index, three captured argument slots and
 * a captured changed bitmask. When the runtime invokes it with a Composer, the when-block picks
 * the call by caseIndex and casts each slot back to the type that call takes. Every branch
 * computes its flags the same way, from changed with the lowest bit forced on through
 * ChangedFlags.update, and then passes the composer and those flags last. The public constructors
 * differ only in which argument lands in which slot, and two of them fix the index.
 */
package app.compose.lambda

import actions.ActionHandler
import actions.ActionModel

import alignment.Placement

import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.D_2
import androidx.navigation.l

import async.AsyncResult

import bars.BarState

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.b_2
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

import components.Lists
import components.Panes
import components.Rows
import components.Screens
import components.Texts

import composables.ComposableContent

import consent.PaneContent

import containers.Boxes

import display.InsetSpec

import entities.PaneDetails
import entities.PaneState

import fields.FieldSpec

import forms.FormController

import java.util.Arrays

import kotlin.jvm.internal.Lambda

import layouts.LayoutPolicy
import layouts.Layouts

import linking.LinkCallbacks

import pane.PaneModel

import picker.PickerState

import platform.PopupState
import platform.Popups
import platform.ViewHosts

import popups.Menus

import routes.Destinations

import rows.ActionRowData
import rows.ButtonRowData
import rows.DialogRowData

import runtime.ChangedFlags
import runtime.Effects

import saveable.StateHolder

import scaffold.Containers
import scaffold.ValueProvider

import screens.ScreenComposables

import semantics.SizeSpec

import sheets.SheetContent
import sheets.SheetScreen

import surfaces.SurfaceScope
import surfaces.SurfaceStyle

import text.TextFields
import text.TextStyling

import verification.VerificationCallbacks
import verification.VerificationLayout
import verification.VerificationScreens

/**
 * Restart lambda that calls one of several composables again with its captured arguments.
 *
 * @property caseIndex Which composable to call.
 */
class DispatchingComposeLambda private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Fixes caseIndex at 28, so invoke passes state, onChange and onDismiss to Screens.paneScreen
     * in that order.
     */
    constructor(state: PaneState, onChange: Function1<*, *>, onDismiss: Function0<*>, changed: Int) :
        this(28, state, onChange, onDismiss, changed)

    /**
     * Stores the modifier as second, behind first, so branches that read second as Modifier get it
     * even though callers pass it first. The caller chooses the index.
     */
    constructor(modifier: Modifier, first: Any?, third: Any?, changed: Int, caseIndex: Int) :
        this(caseIndex, first, modifier, third, changed)

    /**
     * Gives the same slot layout as the constructor above, with first, then modifier as second,
     * then third. Only the parameter order differs.
     */
    constructor(first: Any?, third: Any?, modifier: Modifier, changed: Int, caseIndex: Int) :
        this(caseIndex, first, modifier, third, changed)

    /**
     * Stores the three values in the order given, under an index chosen by the caller.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, caseIndex: Int) :
        this(caseIndex, first, second, third, changed)

    /**
     * Fixes caseIndex at 21, which routes content, modifier and onChange to Menus.menu.
     */
    constructor(content: Function3<*, *, *, *>, modifier: Modifier, onChange: Function1<*, *>, changed: Int) :
        this(21, content, modifier, onChange, changed)

    /**
     * The Int parameter p2 is never read. Each branch works only from values captured at
     * construction, so re-invoking always replays the same call.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // A slot that does not match the type its branch expects throws ClassCastException here,
        // at invoke, and not when the lambda is built.
        when (caseIndex) {
            0 -> {
                // "changed or 1" sets only the lowest bit before update. For example, changed 6
                // becomes 7, while 7 stays 7. The other branches repeat this step.
                val flags = ChangedFlags.update(changed or 1)
                ContentComposables.content(first as ContentModel, second as Modifier, third as ComposableContent, composer, flags)
            }
            1 -> {
                val flags = ChangedFlags.update(changed or 1)
                VerificationScreens.content(first as NetworkingLinkVerificationState, second as VerificationCallbacks, third as ActionHandler, composer, flags)
            }
            2 -> {
                val flags = ChangedFlags.update(changed or 1)
                VerificationScreens.body(first as AsyncResult, second as InsetSpec, third as VerificationLayout, composer, flags)
            }
            3 -> {
                val flags = ChangedFlags.update(changed or 1)
                b_2.c(first as ActionModel, second as PaneModel, third as ActionHandler, composer, flags)
            }
            // These three indices run the identical call, so they are told apart only where the
            // lambda is created. Each one reads first as SheetContent.
            4, 5, 6 -> {
                val flags = ChangedFlags.update(changed or 1)
                (first as SheetContent).content(third as BaseSheetViewModel, second as Modifier, composer, flags)
            }
            // Matches the branch for indices 4 to 6, except that first is cast to SheetScreen.
            7 -> {
                val flags = ChangedFlags.update(changed or 1)
                (first as SheetScreen).content(third as BaseSheetViewModel, second as Modifier, composer, flags)
            }
            8 -> {
                val flags = ChangedFlags.update(changed or 1)
                ScreenComposables.linkScreen(first as AsyncResult, second as LinkCallbacks, third as ActionHandler, composer, flags)
            }
            9 -> {
                val flags = ChangedFlags.update(changed or 1)
                Destinations.destination(first as l, second as StateHolder, third as ComposableContent, composer, flags)
            }
            10 -> {
                val flags = ChangedFlags.update(changed or 1)
                // The slots go out in swapped order: second, the Modifier, is the first argument,
                // and first, the SurfaceStyle, comes after it.
                Containers.container(second as Modifier, first as SurfaceStyle, third as ComposableContent, composer, flags)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val values = second as Array<Any?>
                // Arrays.copyOf makes a new array of the same length holding the same element
                // references, so the callee receives a fresh array, not the captured one.
                val copied = Arrays.copyOf(values, values.size)
                val flags = ChangedFlags.update(changed or 1)
                (first as ValueProvider).provide(copied, third as Function1<*, *>, composer, flags)
            }
            12 -> {
                val flags = ChangedFlags.update(changed or 1)
                // third must be a two-argument function, unlike the ComposableContent slots used
                // by nearby branches.
                Layouts.layout(first as LayoutPolicy, second as Modifier, third as Function2<*, *, *>, composer, flags)
            }
            13 -> {
                val flags = ChangedFlags.update(changed or 1)
                Boxes.box(first as SurfaceScope, second as Placement, third as ComposableContent, composer, flags)
            }
            14 -> {
                val flags = ChangedFlags.update(changed or 1)
                ScreenComposables.barScreen(first as BarState, second as Modifier, third as Function3<*, *, *, *>, composer, flags)
            }
            15 -> {
                val flags = ChangedFlags.update(changed or 1)
                // This is the only branch that reads first as an Android View.
                ViewHosts.hostView(first as View, second as SizeSpec, third as Function0<*>, composer, flags)
            }
            16 -> {
                val flags = ChangedFlags.update(changed or 1)
                Popups.popup(first as PopupState, second as Modifier, third as Function3<*, *, *, *>, composer, flags)
            }
            17 -> {
                val flags = ChangedFlags.update(changed or 1)
                Effects.lifecycleObserver(first as D_2, second as Function1<*, *>, third as Function0<*>, composer, flags)
            }
            18 -> {
                val flags = ChangedFlags.update(changed or 1)
                // first must be a String, so a null first slot fails this cast.
                Effects.labelText(first as String, second as Modifier, third as TextStyling, composer, flags)
            }
            19 -> {
                val flags = ChangedFlags.update(changed or 1)
                // The arguments are reordered: third, the FormController, comes before second, the
                // Modifier.
                TextFields.field(first as FieldSpec, third as FormController, second as Modifier, composer, flags)
            }
            // second is passed on uncast, so this branch accepts any value in that slot, including
            // null.
            20 -> {
                val flags = ChangedFlags.update(changed or 1)
                (first as StateHolder).provide(second, third as ComposableContent, composer, flags)
            }
            21 -> {
                val flags = ChangedFlags.update(changed or 1)
                Menus.menu(first as Function3<*, *, *, *>, second as Modifier, third as Function1<*, *>, composer, flags)
            }
            22 -> {
                val flags = ChangedFlags.update(changed or 1)
                // The List and Set casts check only the collection type, not the element types.
                Lists.list(first as List<*>, second as Set<*>, third as ActionHandler, composer, flags)
            }
            23 -> {
                val flags = ChangedFlags.update(changed or 1)
                Panes.pane(first as PaneContent, second as Function0<*>, third as Function0<*>, composer, flags)
            }
            24 -> {
                val flags = ChangedFlags.update(changed or 1)
                // Both second and third are cast to ActionModel, so callers must fill those two
                // slots with the same type.
                Rows.actionRow(first as ActionRowData, second as ActionModel, third as ActionModel, composer, flags)
            }
            25 -> {
                val flags = ChangedFlags.update(changed or 1)
                Rows.buttonRow(first as ButtonRowData, second as Function0<*>, third as Function0<*>, composer, flags)
            }
            26 -> {
                val flags = ChangedFlags.update(changed or 1)
                Rows.dialogRow(first as DialogRowData, second as Function0<*>, third as Function0<*>, composer, flags)
            }
            27 -> {
                val flags = ChangedFlags.update(changed or 1)
                // The Modifier from second is passed first, followed by the two String slots in
                // order.
                Texts.titledText(second as Modifier, first as String, third as String, composer, flags)
            }
            28 -> {
                val flags = ChangedFlags.update(changed or 1)
                // This branch is reached by the constructor that fixes the index at 28.
                Screens.paneScreen(first as PaneState, second as Function1<*, *>, third as Function0<*>, composer, flags)
            }
            else -> {
                // This branch handles index 29 and also any index not matched above, including
                // negative values. Those indices get this call rather than an error.
                val flags = ChangedFlags.update(changed or 1)
                Screens.detailsScreen(first as PaneDetails, second as ActionHandler, third as PickerState, composer, flags)
            }
        }
    }
}
