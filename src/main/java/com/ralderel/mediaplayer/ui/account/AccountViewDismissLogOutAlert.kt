/*
 * Callback that passes the log-out alert holder and false to the AccountView helper.
 */
package com.ralderel.mediaplayer.ui.account

import e0.e0_2

internal class AccountViewDismissLogOutAlert(
    private val presentingLogOutAlert: e0_2<Boolean>,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() = `AccountView$lambda$7`(presentingLogOutAlert, false)
}
