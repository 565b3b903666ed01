/*
 * Confirm action for the log-out alert: it asks the view model to log out first, then passes the
 * alert holder and false to the AccountView helper.
 */
package com.ralderel.mediaplayer.ui.account

import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import e0.e0_2

internal class AccountViewLogOutConfirm(
    private val accountViewModel: AccountViewModel,
    private val presentingLogOutAlert: e0_2<Boolean>,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        accountViewModel.logout()
        // Hides the log-out alert.
        `AccountView$lambda$7`(presentingLogOutAlert, false)
    }
}
