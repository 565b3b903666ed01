/*
 * Dismiss handler that hands false and the shared presenting flag to
 * setPresentingSetFactionActiveAlert, and calls no faction callback.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

internal class FactionActionDismissAction(
    private val presentingSetFactionActiveAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPresentingSetFactionActiveAlert(presentingSetFactionActiveAlert, false)
    }
}
