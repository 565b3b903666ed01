/*
 * A lazy-list item with a sign-in button whose tap sets the shared presentingSignInRegisterAlert
 * state to true; this item never sets it back to false.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.ui.account.SignInButton

internal class PaywallSignInItem(private val presentingSignInRegisterAlert: MutableState<Boolean>) {
    @Composable
    fun LazyItemScope.Content() {
        SignInButton(onClick = { presentingSignInRegisterAlert.value = true })
    }
}
