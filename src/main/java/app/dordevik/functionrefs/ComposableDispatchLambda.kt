/*
 * Holds up to six captured values plus an Int, and when invoked with two arguments it picks one of
 * several bodies by caseId. Most cases are Compose restart bodies: they cast p1 to Composer,
 * rebuild a call to a stored composable from the captured values cast to their types, and return
 * Unit. Case 3 is a SubcomposeMeasureScope measure block. It subcomposes the Scaffold slots in
 * order, computes the FAB and snackbar offsets and returns a layout. It also builds a case-2
 * instance as the main-content slot and passes the measured top and bottom bar data through that
 * instance's fields. The meaning of each field therefore depends on caseId, and the secondary
 * constructors only reorder their parameters into the primary slots.
 */
package app.dordevik.functionrefs

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.a_2
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import callbacks.ConsentCallbacks
import com.stripe.android.financialconnections.features.consent.ConsentState
import com.stripe.android.financialconnections.features.consent.f_2
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState
import com.stripe.android.financialconnections.features.networkinglinksignup.b_2
import com.stripe.android.financialconnections.features.networkinglinksignup.c_2
import composables.ComposableLambdaHolder
import content.ContentItem
import handlers.ConsentHandler
import lambdas.ComposableSlotLambda
import material3.CardColorValues
import material3.CardComposables
import material3.CardElevationValues
import material3.FabPlacement
import material3.ScaffoldLayoutContent
import material3.ScaffoldPlacementBlock
import material3.ScaffoldSpacing
import runtime.MutableStateFactory
import screens.ScreenComposables
import sheet.SheetController
import state.ScreenState
import units.ConstraintOffsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Merged lambda whose [caseId] selects the body: restart lambdas for several composables
 * (0, 1, 4, 5 and the default), the Scaffold main-content slot (2) and the Scaffold measure block (3).
 */
class ComposableDispatchLambda private constructor(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val changedFlags: Int,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Function<*>,
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    /**
     * Puts flags into changedFlags, fourth and fifth into fourthArg and fifthArg, and the trailing
     * function into sixthArg, which each restart case casts to its own callback type.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        function: Function<*>,
        flags: Int,
        caseId: Int
    ) : this(caseId = caseId, first, second, third, flags, fourth, fifth, function)

    /**
     * Uses the same slot mapping with a Function3 content; case 3 calls it so that flags carries
     * the top bar height and content is the padding-taking main content that case 2 reads.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flags: Int,
        fourth: Any?,
        fifth: Any?,
        content: Function3<*, *, *, *>,
        caseId: Int
    ) : this(caseId = caseId, first, second, third, flags, fourth, fifth, content)

    /**
     * Fixes caseId to 6, which no branch names, so invoke runs the else branch and passes these
     * values to a_2.e in this order.
     */
    constructor(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: ComposableLambdaHolder,
        flags: Int
    ) : this(6, transition, visible, modifier, flags, enter, exit, content)

    /**
     * p1 and p2 are the Composer and changed mask in every case except 3, where they are the
     * SubcomposeMeasureScope and Constraints; a caseId paired with the wrong argument types fails
     * with a ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // Re-invokes f_2.a with the captured consent values; changedFlags gets bit 0 set and
            // is passed through MutableStateFactory.updateChangedFlags before it reaches the
            // callee.
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                f_2.a(
                    firstArg as ConsentState,
                    secondArg as ModalBottomSheetState,
                    thirdArg as SheetController,
                    fourthArg as ActionCallback,
                    fifthArg as ConsentCallbacks,
                    sixthArg as ConsentHandler,
                    composer,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            // Same restart pattern for c_2.b, passing the networking-link-signup state and its
            // action references in slot order.
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                c_2.b(
                    firstArg as NetworkingLinkSignupState,
                    secondArg as b_2,
                    thirdArg as ActionCallback,
                    fourthArg as ViewModelActionRef,
                    fifthArg as ScreenActionRef,
                    sixthArg as SignupActionRef,
                    composer,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            // Restart path for ScreenComposables.screenContent; the two ContentItem values come
            // from firstArg and secondArg in that order.
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ScreenComposables.screenContent(
                    firstArg as ContentItem,
                    secondArg as ContentItem,
                    thirdArg as ScreenActionRef,
                    fourthArg as ScreenActionRef,
                    fifthArg as ScreenState,
                    sixthArg as ActionCallback,
                    composer,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            // Here firstArg is the top bar, secondArg the snackbar, thirdArg the FAB, fourthArg
            // the window insets, fifthArg the bottom bar and sixthArg the main content, while
            // changedFlags holds the FAB position.
            3 -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val layoutWidth = constraints.maxWidth
                val layoutHeight = constraints.maxHeight
                // Dropping the minimums lets every slot measure smaller than the scaffold while
                // the maximum bounds stay the same.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                val topBarPlaceables = scope.subcompose(ScaffoldLayoutContent.TopBar, firstArg as @Composable () -> Unit)
                    .map { it.measure(looseConstraints) }
                // The tallest top bar placeable sets topBarHeight, and an empty top bar slot gives
                // 0.
                val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

                val snackbarMeasurables =
                    scope.subcompose(ScaffoldLayoutContent.Snackbar, secondArg as @Composable () -> Unit)
                val insets = fourthArg as WindowInsets
                // Snackbars are measured with their width reduced by the left and right insets and
                // their height by the bottom inset, so they stay clear of the system bars.
                val snackbarPlaceables = snackbarMeasurables.map {
                    it.measure(
                        ConstraintOffsets.offset(
                            -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                            -insets.getBottom(scope),
                            looseConstraints
                        )
                    )
                }
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.width }?.width ?: 0

                val fabPlaceables = scope.subcompose(ScaffoldLayoutContent.Fab, thirdArg as @Composable () -> Unit)
                    .mapNotNull {
                        val placeable = it.measure(
                            ConstraintOffsets.offset(
                                -insets.getLeft(scope, scope.layoutDirection) - insets.getRight(scope, scope.layoutDirection),
                                -insets.getBottom(scope),
                                looseConstraints
                            )
                        )
                        // Zero-width or zero-height FAB placeables are dropped, so a FAB slot that
                        // shows nothing yields a null fabPlacement.
                        if (placeable.height == 0 || placeable.width == 0) null else placeable
                    }
                val fabPosition = changedFlags
                val fabPlacement = if (fabPlaceables.isNotEmpty()) {
                    val fabWidth = fabPlaceables.maxByOrNull { it.width }!!.width
                    val fabHeight = fabPlaceables.maxByOrNull { it.height }!!.height
                    // Position 0 sits at the start edge, 2 and 3 at the end edge, any other is centered.
                    val fabLeftOffset = with(scope) {
                        // For example, with layoutWidth 1080, fabWidth 160 and fabSpacing rounding
                        // to 40px, position 0 in LTR gives 40, the end positions in LTR give
                        // 1080-40-160 = 880, and a centered FAB gives (1080-160)/2 = 460; RTL
                        // swaps the two edge results.
                        if (fabPosition == 0) {
                            if (layoutDirection == LayoutDirection.Ltr) {
                                ScaffoldSpacing.fabSpacing.roundToPx()
                            } else {
                                layoutWidth - ScaffoldSpacing.fabSpacing.roundToPx() - fabWidth
                            }
                        } else if (fabPosition != 2 && fabPosition != 3) {
                            (layoutWidth - fabWidth) / 2
                        } else if (layoutDirection != LayoutDirection.Ltr) {
                            ScaffoldSpacing.fabSpacing.roundToPx()
                        } else {
                            layoutWidth - ScaffoldSpacing.fabSpacing.roundToPx() - fabWidth
                        }
                    }
                    FabPlacement(fabLeftOffset, fabHeight)
                } else {
                    null
                }

                // The bottom bar content is fifthArg wrapped in ComposableSlotLambda and
                // ComposableLambdaHolder before it is subcomposed.
                val bottomBarPlaceables = scope.subcompose(
                    ScaffoldLayoutContent.BottomBar,
                    ComposableLambdaHolder(
                        ComposableSlotLambda(fifthArg as Function2<*, *, *>, 10),
                        -2146438447,
                        true
                    ) as @Composable () -> Unit
                ).map { it.measure(looseConstraints) }
                // Unlike topBarHeight, this stays null when the bottom bar slot emits nothing, and
                // the later steps treat null as meaning there is no bottom bar.
                val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.height }?.height

                // With a bottom bar and a position other than 3, the FAB sits above the bar, e.g.
                // bar 80 + FAB 56 + spacing 40 = 176px from the bottom; otherwise the bottom inset
                // takes the place of the bar height.
                val fabOffsetFromBottom = if (fabPlacement != null) {
                    with(scope) {
                        if (bottomBarHeight != null && fabPosition != 3) {
                            bottomBarHeight + fabPlacement.height + ScaffoldSpacing.fabSpacing.roundToPx()
                        } else {
                            ScaffoldSpacing.fabSpacing.roundToPx() + fabPlacement.height + insets.getBottom(scope)
                        }
                    }
                } else {
                    null
                }
                // A snackbar stacks above the FAB if there is one, else above the bottom bar, else
                // above the bottom inset, e.g. height 48 over a FAB offset of 176 gives 224; a
                // zero height means no snackbar and an offset of 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.getBottom(scope))
                } else {
                    0
                }

                // Main content is subcomposed last because it needs topBarHeight and
                // bottomBarHeight; through the second constructor topBarHeight lands in
                // changedFlags, bottomBarPlaceables in fourthArg and bottomBarHeight in fifthArg,
                // which is where case 2 reads them.
                val mainContent = ComposableDispatchLambda(
                    fourthArg as WindowInsets,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    sixthArg as Function3<*, *, *, *>,
                    2
                )
                val bodyContentPlaceables = scope.subcompose(
                    ScaffoldLayoutContent.MainContent,
                    ComposableLambdaHolder(mainContent, -1213360416, true) as @Composable () -> Unit
                ).map { it.measure(looseConstraints) }

                // Placement is left to ScaffoldPlacementBlock, which receives every measured group
                // and offset computed above.
                val placementBlock = ScaffoldPlacementBlock(
                    bodyContentPlaceables,
                    topBarPlaceables,
                    snackbarPlaceables,
                    bottomBarPlaceables,
                    fabPlacement,
                    layoutWidth,
                    snackbarWidth,
                    fourthArg as WindowInsets,
                    scope,
                    layoutHeight,
                    snackbarOffsetFromBottom,
                    bottomBarHeight,
                    fabPlaceables,
                    fabOffsetFromBottom
                )
                // The scaffold always takes the full maximum width and height of the incoming
                // constraints.
                return scope.layout(layoutWidth, layoutHeight, emptyMap(), placementBlock)
            }
            // Restart path for CardComposables.card; fifthArg may be null when the card has no
            // border.
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CardComposables.card(
                    firstArg as Modifier,
                    secondArg as Shape,
                    thirdArg as CardColorValues,
                    fourthArg as CardElevationValues,
                    fifthArg as BorderStroke?,
                    sixthArg as ComposableLambdaHolder,
                    composer,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
            // Main-content body built by case 3; it turns the insets and the measured bar sizes
            // into PaddingValues for the content lambda.
            2 -> {
                val composer = p1 as Composer
                // When the low two bits of the changed mask equal 2 and the composer reports it
                // can skip, the group is skipped and nothing below runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (MutableStateFactory.isTraceInProgress()) {
                        MutableStateFactory.traceEventStart(
                            "androidx.compose.material3.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:238)"
                        )
                    }
                    val measureScope = this.secondArg as SubcomposeMeasureScope
                    val innerPadding = (this.firstArg as WindowInsets).asPaddingValues(measureScope)
                    // An empty top bar slot falls back to the insets' top padding; otherwise the
                    // top bar height in pixels, taken from changedFlags, is converted to dp.
                    val topPadding = if ((this.thirdArg as List<*>).isEmpty()) {
                        innerPadding.calculateTopPadding()
                    } else {
                        with(measureScope) { changedFlags.toDp() }
                    }
                    // The bottom bar height is used only when the bar produced placeables and its
                    // height is non-null; otherwise the insets' bottom padding applies.
                    val bottomPadding = if ((this.fourthArg as List<*>).isNotEmpty() && this.fifthArg != null) {
                        with(measureScope) { (fifthArg as Int).toDp() }
                    } else {
                        innerPadding.calculateBottomPadding()
                    }

                    // Start and end padding come from the insets in the current layout direction,
                    // so they flip under RTL.
                    val scaffoldPadding = PaddingValues(
                        start = innerPadding.calculateStartPadding(measureScope.layoutDirection),
                        top = topPadding,
                        end = innerPadding.calculateEndPadding(measureScope.layoutDirection),
                        bottom = bottomPadding
                    )
                    val function3 = this.sixthArg as Function3<PaddingValues, Composer, Int, Unit>
                    // The content lambda is called with a changed mask of 0.
                    function3.invoke(
                        /* p1 = */ scaffoldPadding,
                        /* p2 = */ composer,
                        /* p3 = */ 0
                    )
                    // The trace end is emitted only while tracing is active, matching the guarded
                    // start above.
                    if (MutableStateFactory.isTraceInProgress()) {
                        MutableStateFactory.traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Every other caseId, including the 6 set by the Transition constructor, reaches
                // this restart path for a_2.e.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                a_2.e(
                    firstArg as Transition<Any?>,
                    secondArg as Function1<Any?, Boolean>,
                    thirdArg as Modifier,
                    fourthArg as EnterTransition,
                    fifthArg as ExitTransition,
                    sixthArg as ComposableLambdaHolder,
                    composer,
                    MutableStateFactory.updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
        }
    }
}
