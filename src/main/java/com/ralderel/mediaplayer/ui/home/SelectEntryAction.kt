/*
 * Callback that sets the given alert state to true. Anything that reads that same state sees the
 * sign-in/register alert as presenting.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableState

class SelectEntryAction(private val presentingSignInRegisterAlertDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        presentingSignInRegisterAlertDelegate.value = true
    }
}
