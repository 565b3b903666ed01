/*
 * A factory that returns a new MutableState set to false on each call.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PaywallViewShowDismissButton: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> { return mutableStateOf(false) }
}
