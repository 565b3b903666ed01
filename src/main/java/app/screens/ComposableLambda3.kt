/*
 * Holds two three-argument composable bodies chosen by kind: kind 0 draws a trailing icon for a
 * TextFieldIconItem through TextFieldUi.trailingIcon, and any other kind draws a selection icon
 * through AccountItemUi.selectionIcon inside a RowScope. Each body first works out the caller's
 * changed flags from the third argument. It then either runs, or calls skipToGroupEnd when those
 * flags match and the composer reports it is skipping. While tracing is in progress, a trace event
 * is started before the call and ended after it.
 */
package app.screens

import androidx.compose.runtime.Composer

import app.accountitems.AccountItemUi
import app.runtime.ComposerImpl
import app.runtime.MutableStateFactory
import app.ui.RowScope

import kotlin.jvm.internal.Lambda

class ComposableLambda3(
    val changedFlags: Int,
    val kind: Int,
    val showIcon: Boolean,
) : Lambda<Unit>(3), Function3<Any, Any, Any, Unit> {
    override fun invoke(
        TextFieldIcon: Any,
        composer: Any,
        p3: Any,
    ) {
        when (kind) {
            0 -> {
                TextFieldIcon as TextFieldIconItem
                val composer0 = composer as Composer
                var resolvedChangedFlags = (p3 as Number).toInt()
                // When none of the bits in 14 are set, asks the composer whether TextFieldIcon
                // changed and ORs in 4 if so and 2 if not; for example, p3 = 0 with an unchanged
                // item gives 2.
                if (resolvedChangedFlags and 14 == 0) {
                    resolvedChangedFlags = resolvedChangedFlags or
                        if ((composer0 as ComposerImpl).changed(TextFieldIcon)) 4 else 2
                }
                // Runs the body unless the bits of 91 in the flags equal exactly 18 and the
                // composer is skipping; p3 = 18 during a skipping pass ends in skipToGroupEnd,
                // while p3 = 20 always runs the body.
                if (resolvedChangedFlags and 91 != 18 || !(composer0 as ComposerImpl).isSkipping()) {
                    if (MutableStateFactory.isTraceInProgress()) {
                        MutableStateFactory.traceEventStart(
                            "com.stripe.android.uicore.elements.AnimatedIcons.<anonymous> (TextFieldUI.kt:291)",
                        )
                    }
                    // Takes the bits of 14 from the resolved flags and the bits of 112 from the
                    // constructor flags; resolved 6 with changedFlags 48 gives 6 or 48 = 54.
                    val combinedChangedFlags = (resolvedChangedFlags and 14) or (
                        changedFlags and 112
                    )
                    TextFieldUi.trailingIcon(
                        TextFieldIcon,
                        showIcon,
                        composer0,
                        combinedChangedFlags,
                    )
                    if (MutableStateFactory.isTraceInProgress()) {
                        MutableStateFactory.traceEventEnd()
                    }
                } else {
                    (composer0 as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                TextFieldIcon as RowScope
                val composer0 = composer as Composer
                val resolvedChangedFlags = (p3 as Number).toInt()
                // Here p3 is used as given, without asking the composer; the body is skipped only
                // when the bits of 81 equal 16 and the composer is skipping, as with p3 = 16.
                if (resolvedChangedFlags and 81 != 16 || !(composer0 as ComposerImpl).isSkipping()) {
                    if (MutableStateFactory.isTraceInProgress()) {
                        MutableStateFactory.traceEventStart(
                            "com.stripe.android.financialconnections.features.accountpicker" +
                                ".MultiSelectContent.<anonymous>.<anonymous>.<anonymous> (AccountPickerScreen" +
                                ".kt:301)",
                        )
                    }
                    // Shifts changedFlags right by 12 and keeps the bits of 14 for selectionIcon;
                    // changedFlags 16384 shifts to 4 and passes 4.
                    val composableLambda2 = changedFlags shr 12
                    AccountItemUi.selectionIcon(
                        showIcon,
                        composer0,
                        composableLambda2 and 14,
                    )
                    if (MutableStateFactory.isTraceInProgress()) {
                        MutableStateFactory.traceEventEnd()
                    }
                } else {
                    (composer0 as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
