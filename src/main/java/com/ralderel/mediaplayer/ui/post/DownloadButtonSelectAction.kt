/*
 * Reports the chosen file through the callback, then collapses the menu.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.VideoFile

private class DownloadButtonSelectAction(
    private val onDownloadSelected: (VideoFile) -> Unit,
    private val file: VideoFile,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The file is handed over before the expanded flag is cleared, so the callback still sees
        // the menu open.
        onDownloadSelected(file)
        expanded.value = false
    }
}
