/*
 * Takes a VideoFile and starts a download of its link and size for the captured entry through
 * downloadViewModel.downloadFile.
 */
package com.ralderel.mediaplayer.ui.post

import com.ralderel.mediaplayer.download.DownloadViewModel
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VideoFile

class DownloadFileAction(
  private val downloadViewModel: DownloadViewModel,
  private val entry: Entry
) : Function1<VideoFile, Unit> {
  override fun invoke(file: VideoFile) {
    downloadViewModel.downloadFile(
      file.link,
      file.size,
      entry
    )
  }
}
