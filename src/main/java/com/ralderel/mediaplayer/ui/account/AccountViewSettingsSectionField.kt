/*
 * Renders the field of the quality dropdown. It shows the stored quality's friendly name and
 * routes edits to AccountViewNoOpStringCallback. Its modifier comes from the menu box, and its
 * colours come from H0_2.b. The trailing icon lambda reads the expanded holder each time it runs,
 * so the icon follows the holder's current value.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.Composer
import b0.E3_2
import b0.G0_2
import b0.H0_2
import b0.M3_2
import b0.N3_2
import com.ralderel.mediaplayer.persistence.AppSettings
import e0.e0_2
import e0.q_2
import m0.b_2

internal class AccountViewSettingsSectionField(
    private val exposedDropdownMenuBox: G0_2,
    private val appSettings: AppSettings,
    private val expanded: e0_2<Boolean>,
) : kotlin.jvm.functions.Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The box supplies the modifier passed as the field's third argument.
        val gradModifier = exposedDropdownMenuBox.b()
        // Text style taken from the current theme typography.
        val textStyle = ((composer as q_2).k(N3_2.a) as M3_2).n
        val colors = H0_2.b(composer)

        // Trailing icon reflecting whether the menu is expanded.
        val trailingIcon = { iconComposer: Composer?, _: Int ->
            H0_2.a.a(`SettingsSection$lambda$26$lambda$23`(expanded), null, iconComposer, 0)
        }

        // The value, the no-op callback and the box modifier lead the positional arguments. The
        // trailing icon lambda goes in wrapped by b_2.b under its own key, so a change to expanded
        // only re-runs that lambda.
        E3_2.a(
            appSettings.selectedQuality.toUserFriendlyName(),
            AccountViewNoOpStringCallback,
            gradModifier,
            false,
            true,
            textStyle,
            `ComposableSingletons$AccountViewKt`.lambda_9,
            null,
            null,
            b_2.b(-551032744, composer, trailingIcon),
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            null,
            colors,
            composer,
            806903856,
            0,
            0,
            4193672,
        )
    }
}
