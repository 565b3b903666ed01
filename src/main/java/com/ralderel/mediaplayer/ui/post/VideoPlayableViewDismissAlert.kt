/*
 * Closes the cast-unavailable alert by writing false to its shared state.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

private class VideoPlayableViewDismissAlert(
    private val showCastUnavailableAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCastUnavailableAlert.value = false
    }
}
