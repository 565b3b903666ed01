/*
 * Composable lambda object that renders its one stored VideoFile through VideoFileRow each time it
 * is invoked.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.VideoFile

private class DownloadButtonVideoFile(
    private val file: VideoFile
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VideoFileRow(file = file)
    }
}
