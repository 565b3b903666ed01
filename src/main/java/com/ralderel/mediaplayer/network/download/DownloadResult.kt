/*
 * Download outcomes: a single Success, an Error with a message and optional cause, or a Progress
 * holding an Int.
 */
package com.ralderel.mediaplayer.network.download

sealed class DownloadResult {
    object Success: DownloadResult()
    data class Error(val message: String, val cause: Exception? = null): DownloadResult()
    data class Progress(val progress: Int): DownloadResult()
}
