/*
 * Keeps every DownloadManager instance's downloads in one companion list. enqueue appends to it,
 * remove drops entries and query builds cursor rows from it. Tests move progress by hand through
 * start and finish, which always act on the most recently enqueued download and fetch its bytes
 * from the request's URI. Every access to the list synchronizes on the list itself, and the
 * Resetter clears it between tests.
 */
package com.ralderel.mediaplayer.download

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import java.net.URL

/**
 * The device's DownloadManager, which Robolectric's stock shadow does not stand in for here (it
 * numbers the first download 0 and its cursor lacks the columns the app reads). It keeps each
 * request; [start] and [finish] do what the device does: the file's bytes written to the request's
 * destination, half of them while it is reported running, then all, reported successful, and
 * DOWNLOAD_COMPLETE sent.
 */
@Implements(DownloadManager::class)
class DeviceDownloadManager {
    /**
     * One enqueued request plus the progress that query reports for it. The fields are volatile
     * because transfer writes them outside the list's lock while query may read them from another
     * thread.
     */
    class Download(val id: Long, val request: DownloadManager.Request) {
        @Volatile var status = DownloadManager.STATUS_PENDING
        @Volatile var bytes = 0L
        /**
         * Stays -1 until transfer has fetched the file and knows its size.
         */
        @Volatile var total = -1L
    }

    @Implementation
    protected fun enqueue(request: DownloadManager.Request): Long = synchronized(downloads) {
        // The id is the list size plus one, so the first download gets 1 and the second gets 2.
        Download(downloads.size + 1L, request).also { downloads += it }.id
    }

    @Implementation
    protected fun remove(vararg ids: Long): Int = synchronized(downloads) {
        // Matches are counted before they are removed, so the result is how many of the given ids
        // were present; ids not in the list add nothing.
        downloads.count { it.id in ids }.also { downloads.removeAll { it.id in ids } }
    }

    @Implementation
    protected fun query(query: DownloadManager.Query): Cursor = synchronized(downloads) {
        // The ids the query was filtered by, read from its shadow. When this is null, every
        // download is listed.
        val ids = shadowOf(query).ids
        MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_LOCAL_URI)).apply {
            downloads.filter { ids == null || it.id in ids }.forEach {
                // The local URI column holds the request's destination as a string, and column
                // order follows the header above.
                addRow(arrayOf(it.id, it.status, it.total, it.bytes, shadowOf(it.request).destination.toString()))
            }
        }
    }

    companion object {
        val downloads = mutableListOf<Download>()

        @Resetter
        @JvmStatic
        fun reset() = synchronized(downloads) { downloads.clear() }

        /** Starts the last download: the first half of its bytes written, and reported running. */
        fun start() = transfer(half = true)

        /** Finishes the last download: all its bytes written, reported successful, DOWNLOAD_COMPLETE sent. */
        fun finish() = transfer(half = false)

        private fun transfer(half: Boolean) {
            // Only the lookup holds the lock; the fetch and the file write run outside it. For
            // example, after two enqueues, both start and finish act on download 2.
            val download = synchronized(downloads) { downloads.last() }
            val request = shadowOf(download.request)
            // Fetches the whole body from the request's URI on every call, so start and finish
            // each read the file again.
            val data = URL(request.uri.toString()).readBytes()
            // copyOf truncates to half, rounding down: a 1001-byte file gives 500 bytes on start
            // and all 1001 on finish.
            val bytes = if (half) data.copyOf(data.size / 2) else data
            // Overwrites the destination each time, so finish replaces the half file that start
            // wrote.
            java.io.File(request.destination.path!!).writeBytes(bytes)
            download.total = data.size.toLong()
            download.bytes = bytes.size.toLong()
            download.status = if (half) DownloadManager.STATUS_RUNNING else DownloadManager.STATUS_SUCCESSFUL
            // The completion broadcast goes out only on finish, and it carries the download's id.
            if (!half) RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.id))
        }
    }
}
