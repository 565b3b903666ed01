/*
 * Listens for the system download manager's completion broadcast and marks the matching entry as
 * fully downloaded. It looks up the finished download by id, reads its local file URI, takes the
 * entry id from the file name and sets that entry's progress to 100 on a background coroutine. Any
 * failure while reading the download row is reported to Crashlytics instead of crashing the
 * receiver.
 */
package com.ralderel.mediaplayer.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor

import com.ralderel.mediaplayer.repository.DownloadRepository

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class DownloadCompletionReceiver: Hilt_DownloadCompletionReceiver() {
    @Inject
    lateinit var downloadRepository: DownloadRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base class performs field injection here, so this call must come
        // before downloadRepository is used.
        super.onReceive(context, intent)
        if (intent == null) {
            return
        }
        val action: String? = intent.action
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
            // A broadcast without the id extra yields -1 and is ignored.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId != -1L) {
                println("Download with ID $downloadId finished!")

                // A null context means no manager and so a null cursor, which ends handling
                // quietly.
                val downloadManager: DownloadManager? = context?.getSystemService(DownloadManager::class.java)
                val cursor: Cursor? = downloadManager?.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor == null) {
                    return
                }

                try {
                    val uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    // If the query finds no row, the reads below throw, and the catch records the
                    // exception.
                    cursor.moveToFirst()
                    val downloadedTo = if (cursor.isNull(uriIndex)) {
                        null
                    } else {
                        cursor.getString(uriIndex)
                    }

                    // For example, a URI ending in "/42.mp4" gives the name "42" and entry id 42;
                    // a null URI becomes the string "null", which yields no id and no update.
                    println("Downloaded file to : $downloadedTo")
                    // The downloaded file is named after the entry id
                    File(downloadedTo.toString()).nameWithoutExtension.toIntOrNull()?.let { entryId ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // The update runs in a new IO scope, so onReceive returns without
                            // waiting for the repository write.
                            downloadRepository.updateDownloadProgress(
                                entryId,
                                100
                            )
                        }
                    }


                } catch (e: Exception) {
                    // Errors such as a missing column are recorded rather than rethrown.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }
}
