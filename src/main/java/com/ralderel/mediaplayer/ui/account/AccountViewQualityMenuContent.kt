/*
 * Builds the quality menu body by emitting one item for every VidQualitySetting entry. Each item
 * is labelled with the setting's friendly name, styled z_2.H when it matches the stored selection
 * and z_2.E otherwise. Each item's click handler is kept in the composer and rebuilt only when the
 * callback, the setting or the expanded holder changes. A click reports the setting through
 * onSetSelectedQuality and then passes expanded and false to the SettingsSection helper.
 */
package com.ralderel.mediaplayer.ui.account

import E.F_2
import androidx.compose.runtime.Composer
import b0.I3_2
import b0.j_2
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.persistence.AppSettings
import e0.e0_2
import e0.l
import e0.q_2
import f1.z_2
import m0.b_2

internal class AccountViewQualityMenuContent(
    private val appSettings: AppSettings,
    private val onSetSelectedQuality: kotlin.jvm.functions.Function1<VidQualitySetting, kotlin.Unit>,
    private val expanded: e0_2<Boolean>,
) : kotlin.jvm.functions.Function3<F_2, Composer?, Int, Unit> {
    override fun invoke(scope: F_2, composer: Composer?, changed: Int) {
        for (setting in VidQualitySetting.entries) {
            // The match compares rawValue of the stored selection and of the entry, not the
            // entries themselves.
            val isSelected = appSettings.selectedQuality.rawValue == setting.rawValue
            val text = b_2.b(1554865368, composer, { textComposer: Composer?, _: Int ->
                I3_2.b(
                    setting.toUserFriendlyName(), null, 0L, 0L, null,
                    if (isSelected) z_2.H else z_2.E,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    textComposer, 0, 0, 131038,
                )
            })

            // Remembered click handler, recreated only when its inputs change.
            val composerImpl = composer as q_2
            composerImpl.W(-1109079764)
            // Kotlin's `or` does not short-circuit, so all three checks run on every pass even
            // after one reports a change.
            val inputsChanged = composerImpl.h(onSetSelectedQuality) or
                composerImpl.f(setting) or
                composerImpl.f(expanded)
            var menuClick: Any? = composerImpl.L()
            // A new lambda is made when any check reports a change or the value read back is l.a;
            // otherwise the earlier one is reused.
            if (inputsChanged || menuClick === l.a) {
                menuClick = {
                    onSetSelectedQuality(setting)
                    `SettingsSection$lambda$26$lambda$24`(expanded, false)
                }
                composerImpl.f0(menuClick)
            }
            composerImpl.r(false)

            @Suppress("UNCHECKED_CAST")
            j_2.b(
                text,
                menuClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
                null, null, null, false, null, null, null,
                composerImpl, 6, 508,
            )
        }
    }
}
