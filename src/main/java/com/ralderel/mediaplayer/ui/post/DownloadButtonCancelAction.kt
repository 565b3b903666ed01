/*
 * Cancels the download, then hides the cancel alert.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

private class DownloadButtonCancelAction(
    private val onCancelDownload: () -> Unit,
    private val showCancelAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The callback runs first, so the alert stays shown until it returns.
        onCancelDownload()
        showCancelAlert.value = false
    }
}
