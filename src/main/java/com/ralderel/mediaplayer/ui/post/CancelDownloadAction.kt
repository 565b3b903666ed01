/*
 * Cancels the download of the entry captured at construction by delegating to
 * downloadViewModel.cancelDownload.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.download.DownloadViewModel
import com.ralderel.mediaplayer.model.Entry

class CancelDownloadAction(
  private val downloadViewModel: DownloadViewModel,
  private val entry: Entry
) : Function0<Unit> {
  override fun invoke() {
    downloadViewModel.cancelDownload(entry)
  }
}
