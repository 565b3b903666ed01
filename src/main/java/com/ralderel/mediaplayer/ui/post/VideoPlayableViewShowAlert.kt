/*
 * Opens the cast-unavailable alert by setting its shared state flag to true.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

private class VideoPlayableViewShowAlert(
    private val showCastUnavailableAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCastUnavailableAlert.value = true
    }
}
