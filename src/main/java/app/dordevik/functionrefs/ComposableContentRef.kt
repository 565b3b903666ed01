/*
 * Maps a numeric id to one composable call, so a single two-argument lambda class can stand in for
 * many content blocks. The invoke method casts its first argument to a Composer and switches on
 * contentId. For every id except 12, it passes the composer and a flags value derived from field
 * to the selected composable, then returns Unit. Id 12 instead reads field as a context menu item,
 * opens a replace group, resolves a platform string inside trace events and returns that string.
 * Both values are fixed at construction, so each instance always runs the same branch.
 */
package app.dordevik.functionrefs

import androidx.compose.runtime.Composer
import app.ui.ElementUtils
import app.ui.StringResources
import components.ComponentPreviews
import composables.ScreenPreviews
import elements.ElementPreviews
import foundation.FoundationPreviews
import kotlin.jvm.internal.Lambda
import material.MaterialPreviews
import runtime.ComposerTracing
import runtime.RuntimeComposer
import runtime.RuntimeContent
import screens.PanePreviews
import sections.SectionPreviews
import theme.ButtonPreviews
import theme.DialogPreviews
import theme.TextFieldPreviews
import theme.ThemePreviews
import widgets.LayoutPreviews
import widgets.WidgetPreviews
import com.stripe.android.financialconnections.features.consent.f_2 as ConsentElements
import com.stripe.android.financialconnections.features.networkinglinksignup.c_2 as NetworkingLinkSignupElements
import com.stripe.android.financialconnections.features.partnerauth.b_2 as PartnerAuthElements

/**
 * Composable content lambda selected by [contentId]; [field] carries the changed flags, or for id 12 the context menu item.
 */
class ComposableContentRef(
    val field: Int,
    val contentId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The second argument is never read; the flags passed on come only from field. A first
     * argument that is not a Composer makes the cast below throw ClassCastException.
     */
    override operator fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        return when (this.contentId) {
            0 -> {
                // Setting the lowest bit before the flags are passed on: field 0 becomes 1, field
                // 6 becomes 7, and field 5 stays 5 because that bit is already set. Every
                // composable branch below repeats this same expression.
                NetworkingLinkSignupElements.c(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            1 -> {
                ScreenPreviews.DefaultPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            2 -> {
                ScreenPreviews.LoadingPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            3 -> {
                PanePreviews.ContentPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            4 -> {
                PanePreviews.ErrorPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            5 -> {
                PartnerAuthElements.d(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            6 -> {
                FoundationPreviews.SamplePreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            7 -> {
                ComponentPreviews.ButtonPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            8 -> {
                ComponentPreviews.TextPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            9 -> {
                WidgetPreviews.Preview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            10 -> {
                LayoutPreviews.Preview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            11 -> {
                ElementPreviews.Preview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            12 -> {
                // The replace group needs the concrete RuntimeComposer, so a composer of any other
                // type fails this cast before a group is opened.
                val composerImpl = composer as RuntimeComposer
                // The group opened here is closed by the end(false) call below, after the string
                // has been resolved and both trace events have ended.
                composerImpl.startReplaceGroup(-1451087197)
                if (ComposerTracing.isTraceInProgress()) {
                    // Two nested trace events are started, the outer one here and the inner one
                    // before the string lookup. The two traceEventEnd calls below close them
                    // innermost first, each behind the same in-progress check.
                    ComposerTracing.traceEventStart("androidx.compose.foundation.text.TextItem.<anonymous> (ContextMenu.android.kt:98)")
                }
                val item = this.field
                // Item 0 is rejected first. With the mapping below, only values 1 through 4
                // produce a string; every other value, including negatives, throws
                // NullPointerException.
                if (item == 0) {
                    throw NullPointerException()
                }
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart("androidx.compose.foundation.text.TextContextMenuItems.resolvedString (ContextMenu.android.kt:89)")
                }
                // For example, item 3 selects android.R.string.paste and item 4 selects
                // android.R.string.selectAll.
                val resId = when (item) {
                    1 -> android.R.string.cut
                    2 -> android.R.string.copy
                    3 -> android.R.string.paste
                    4 -> android.R.string.selectAll
                    else -> throw NullPointerException()
                }
                // The lookup goes through the same composer that holds the open group, with 0 as
                // its flags value.
                val text = StringResources.stringResource(resId, composerImpl, 0)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
                // Closing the group only after both trace events have ended keeps the trace events
                // nested inside the group.
                composerImpl.end(false)
                // This is the only branch whose result is not Unit; a caller that uses the return
                // value gets the resolved String here.
                text
            }
            13 -> {
                MaterialPreviews.Preview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            14 -> {
                ElementUtils.AffirmElement(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            15 -> {
                RuntimeContent.Content(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            16 -> {
                ThemePreviews.ColorsPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            17 -> {
                ThemePreviews.TypographyPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            18 -> {
                ThemePreviews.SpacingPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            19 -> {
                ButtonPreviews.PrimaryPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            20 -> {
                ButtonPreviews.SecondaryPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            21 -> {
                ConsentElements.b(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            22 -> {
                ConsentElements.c(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            23 -> {
                TextFieldPreviews.EmptyPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            24 -> {
                TextFieldPreviews.FilledPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            25 -> {
                ThemePreviews.ShapesPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            26 -> {
                ThemePreviews.IconsPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            27 -> {
                SectionPreviews.ContentPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            28 -> {
                SectionPreviews.LoadingPreview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
            else -> {
                // Every contentId outside 0 to 28, negatives included, lands here, so an
                // unexpected id renders this dialog preview instead of failing.
                DialogPreviews.Preview(composer, ComposerTracing.updateChangedFlags(this.field or 1))
                Unit
            }
        }
    }
}
