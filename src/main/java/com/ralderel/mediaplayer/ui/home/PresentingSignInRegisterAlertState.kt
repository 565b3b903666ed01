/*
 * Factory that returns a new MutableState starting at false on every call, so each caller gets its
 * own flag.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PresentingSignInRegisterAlertState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
