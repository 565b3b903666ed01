/*
 * Closes the cancel alert by setting its shared state flag to false.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

private class DownloadButtonDismissAlert(
    private val showCancelAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCancelAlert.value = false
    }
}
