/*
 * Keeps downloaded-video records in the DAO in step with files on disk. Lookups by entry scan the
 * full list from getAll. Removal deletes the file before removing the row by its path. Progress
 * updates modify the fetched record and then write it back through insertVideoDownload.
 */
package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.persistence.DownloadDao
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class DownloadRepository(private val downloadDao: DownloadDao) {
    suspend fun storeDownload(download: VideoDownload) {
        downloadDao.insertVideoDownload(download)
    }

    suspend fun storeDownloadIfNotExist(download: VideoDownload) {
        downloadDao.insertVideoDownloadIfNotExist(download)
    }

    fun getDownloads(): Flow<List<VideoDownload>> {
        // distinctUntilChanged drops an emission equal to the previous list, so observers react
        // only to real changes.
        return downloadDao.getAllObserved().distinctUntilChanged()
    }

    suspend fun checkDownload(entryId: Int): VideoDownload? {
        // Returns the first stored download for the entry, or null when none matches.
        return downloadDao.getAll().firstOrNull {
            it.entry.id == entryId
        }
    }

    suspend fun removeDownload(file: File) {
        file.delete()

        // The row is removed even if the file delete returned false, because that result is not
        // checked.
        downloadDao.removeDownload(file.toString())
    }

    suspend fun removeDownload(entry: Entry) {
        // Does nothing when no download matches the entry or the match has no file.
        downloadDao.getAll().firstOrNull {
            it.entry.id == entry.id
        }?.file?.let {
            removeDownload(it)
        }
    }

    suspend fun updateDownloadProgress(entryId: Int, progress: Int) {
        // When no record exists for the entry, the progress value is dropped.
        downloadDao.getVideoDownloadByEntryId(entryId)?.let {
            it.progress = progress

            downloadDao.insertVideoDownload(it)
        }
    }
}
