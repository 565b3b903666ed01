/*
 * Callback that passes the captured expanded holder and false to the SettingsSection helper.
 */
package com.ralderel.mediaplayer.ui.account

import e0.e0_2

internal class AccountViewCollapseAction(
    private val expanded: e0_2<Boolean>,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        `SettingsSection$lambda$26$lambda$24`(expanded, false)
    }
}
