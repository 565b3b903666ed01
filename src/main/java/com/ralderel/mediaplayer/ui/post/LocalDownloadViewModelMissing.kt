/*
 * Default provider that throws IllegalStateException when no DownloadViewModel was supplied.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.download.DownloadViewModel

internal val LocalDownloadViewModelMissing: () -> DownloadViewModel = {
    error("No DownloadViewModel Found!")
}
