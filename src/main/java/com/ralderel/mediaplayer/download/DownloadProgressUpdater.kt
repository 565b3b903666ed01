/*
 * Polls the system download manager on its own thread every 500 ms and reports percent progress
 * for one download to a listener. Each poll reads the download's total size, bytes so far, status
 * and local file, and takes the entry id from the file name. It stops by interrupting itself once
 * the status is successful or failed; the next sleep then throws, and the exception lands in the
 * catch block.
 */
package com.ralderel.mediaplayer.download

import android.app.DownloadManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File

/**
 * Periodically queries the native download manager until the specified download file is completely downloaded
 */
class DownloadProgressUpdater(
    private val manager: DownloadManager,
    private val downloadId: Long,
    private var downloadProgressListener: DownloadProgressListener?
) : Thread() {

    /**
     * Zero or negative means the size is not known yet, so it is re-read on each poll until the
     * manager reports a positive total.
     */
    private var totalBytes = 0
    /**
     * Built once and reused by every poll.
     */
    private val query = DownloadManager.Query().also { it.setFilterById(downloadId) }

    override fun run() {
        try {
            while (downloadId > 0) {
                // Sleeping first means the first query runs 500 ms after start.
                Thread.sleep(500)
                // use closes the cursor after each poll.
                manager.query(query).use { cursor ->
                    if (cursor.moveToFirst()) {
                        if (totalBytes <= 0) {
                            totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        }

                        val uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                        val downloadedTo = if (cursor.isNull(uriIndex)) {
                            null
                        } else {
                            cursor.getString(uriIndex)
                        }
                        // With no local URI the file name becomes "null", no entry id parses and
                        // no progress is reported for that poll.
                        if (downloadedTo == null) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(Exception("Error getting localUriColumn"))
                        }

                        val fileName = File(downloadedTo.toString()).nameWithoutExtension
                        val entryId = fileName.toIntOrNull()

                        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        val currentBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toLong()

                        // A final status sends no progress in that poll; interrupt only sets the
                        // flag, which the next sleep turns into an exception.
                        if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                            interrupt()
                        } else if (entryId != null && totalBytes > 0) {
                            // Long arithmetic keeps 100 times the byte count from overflowing; for
                            // example, 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                            // 12,000,000 = 25.
                            val progress = (100 * currentBytes / totalBytes)
                            downloadProgressListener?.updateProgress(progress, entryId)
                        }
                    }
                }
            }

            // Reached only when downloadId is not positive, because the loop has no other exit.
            downloadProgressListener = null
        } catch (e: Exception) {
            println(e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Interface for receiving progress reports from the download task
     */
    interface DownloadProgressListener {
        /**
         * progress is a whole percentage derived from bytes so far over total bytes, and entryId
         * is the number parsed from the downloaded file's name.
         */
        fun updateProgress(progress: Long, entryId: Int)
    }
}
