/*
 * Keeps a LiveData list of downloaded videos, queues new downloads through the system
 * DownloadManager, and records their progress in DownloadRepository. On creation it loads the
 * stored downloads, then scans the storage folder for ".grty" files that have no repository record
 * and rebuilds those records from EntryRepository. downloadFile enqueues a request and remembers
 * the DownloadManager id for each entry so cancelDownload can remove it. A DownloadProgressUpdater
 * listener stores or updates the record as progress arrives. All files sit in one app-specific
 * folder, named by entry id, and the key and IV come from SecurityService.
 */
package com.ralderel.mediaplayer.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.repository.DownloadRepository
import com.ralderel.mediaplayer.repository.EntryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.net.UnknownHostException
import java.security.NoSuchAlgorithmException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DownloadViewModel(
    private val downloadRepository: DownloadRepository,
    private val entryRepository: EntryRepository,
    private val securityService: SecurityService,
    var context: Context
) : ViewModel() {
    /**
     * Filled only by getDownloads: records whose file is gone are dropped, and the rest are sorted
     * by entry id.
     */
    val files = MutableLiveData<List<VideoDownload>>()
    private val downloadManager =
        context.getSystemService(DownloadManager::class.java)
    /**
     * Maps entry id to DownloadManager id; written by downloadFile and read by cancelDownload.
     */
    private val ongoingDownloads = mutableMapOf<Int, Long>()
    lateinit var notification : NotificationCompat.Builder

    init {
        getDownloads()
        scanAndRepairDownloadsFolder()
    }

    /**
     * Builds the same path that fileUri returns, but as a File.
     */
    private fun encryptedFile(postId: Int, context: Context): File {
        val filename = "$postId.grty"
        return File(getAppSpecificAlbumStorageDir(context), filename)
    }

    private fun repairFileIfMissing(file: File, postId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a null result counts as a missing record; any stored record means there is
            // nothing to repair.
            val isInRepo = downloadRepository.checkDownload(postId)
            if (isInRepo != null) return@launch

            Log.d("DownloadViewModel", "🔨 Repairing downloaded file")
            FirebaseCrashlytics.getInstance().recordException(Exception("Repairing downloaded file for post ${postId}"))
            try {
                val post = entryRepository.fetchPost(postId)
                post.processSynopsis()

                // Progress is set to 100 because the file is already on disk, and the size is
                // taken from the file's current length.
                val download = VideoDownload(
                    file.path,
                    file.length(),
                    postId,
                    entry = post,
                    progress = 100 // complete
                )

                downloadRepository.storeDownloadIfNotExist(download)
            } catch (_: UnknownHostException) {
                // no network: skip silently
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("Could not fetch Post of id $postId when attempting to repair downloaded file:\n ${e.localizedMessage}")
                )
            }
        }
    }
    fun scanAndRepairDownloadsFolder() {
        val dir = getAppSpecificAlbumStorageDir(context)
        // listFiles returns null when the folder cannot be listed, and then the scan does nothing.
        val files =
            dir.listFiles()?.filter { it.extension == "grty" } ?: return
        files.forEach { file ->
            val postId = file.nameWithoutExtension.toIntOrNull() ?: return@forEach
            repairFileIfMissing(file, postId)
        }
    }

    fun getDownloads() {
        viewModelScope.launch {
            try {
                // Runs once for each emission of the flow while the view model lives, checking
                // every record against the disk again each time.
                downloadRepository.getDownloads().collect {
                    val toRemove = mutableListOf<VideoDownload>()

                    it.forEach { download ->
                        val exists = download.checkIfExists()
                        if (!exists) {
                            downloadRepository.removeDownload(download.file)
                            toRemove.add(download)
                        }
                    }

                    val updatedList = it.toMutableList()
                    updatedList.removeAll(toRemove)

                    // Sorts ascending by entry id, so ids 7, 3 become 3, 7; lists of zero or one
                    // item skip the sort.
                    fun sortList() {
                        val newOrder = updatedList.sortedBy { download ->
                            download.entry.id
                        }
                        updatedList.clear()
                        updatedList.addAll(newOrder)
                    }

                    if (updatedList.size > 1) {
                        sortList()
                    }
                    // viewModelScope runs on the main dispatcher by default, so value can be set
                    // directly here.
                    files.value = updatedList
                }
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    fun cancelDownload(entry: Entry) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = entry.id
            // Only downloads started by this instance are in the map; for others, just the
            // repository record is removed.
            val currentDownloadId = ongoingDownloads[id]
            if (currentDownloadId != null) {
                downloadManager.remove(currentDownloadId)
            }
            downloadRepository.removeDownload(entry)
        }
    }

    fun delete(videoDownload: VideoDownload) {
        // Only the file is deleted; the collector started by getDownloads then sees it missing and
        // removes the record. Each call launches another collector.
        videoDownload.file.delete()
        getDownloads()
    }

    fun downloadFile(url: String, size: Long, entry: Entry): Long {
        val uri = fileUri(context = context, entryId = entry.id)

        // Uri.fromFile always yields a "file" URI, so these checks guard the path extraction
        // below.
        if (uri.scheme != "file") throw IllegalArgumentException("Uri lacks 'file' scheme: $uri")
        val path = uri.path ?: throw IllegalArgumentException("Uri path is null: $uri")

        val file = File(path)
        // Removing an old file means a repeated download starts from an empty destination.
        if (file.exists()) {
            println("❌Deleting existing file")
            file.delete()
        }

        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri)
            .setMimeType("video/grotty")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(entry.name)
            .setDescription("Description")
            .setDestinationUri(uri)

        val downloadId = downloadManager.enqueue(request)
        // A repeated download of the same entry replaces the stored id, so cancel removes only the
        // latest one.
        ongoingDownloads[entry.id] = downloadId

        val listener =
            object : DownloadProgressUpdater.DownloadProgressListener {
                // The first update creates the record if it is absent, and every update then
                // writes the progress, truncated to Int. Each update runs in a new scope not tied
                // to the view model.
                override fun updateProgress(progress: Long, entryId: Int) {
                    CoroutineScope(Dispatchers.IO).launch {
                        val entryPath = fileUri(context = context, entryId = entry.id).path
                        if (entryPath != null) {
                            val download = VideoDownload(entryPath, size, entryId, entry,progress.toInt())

                            downloadRepository.storeDownloadIfNotExist(download)
                        }
                        downloadRepository.updateDownloadProgress(entryId, progress.toInt())
                    }
                }
            }

        val progressUpdater = DownloadProgressUpdater(downloadManager, downloadId, listener)
        // Failures to start the updater are only printed; the request stays queued and its id is
        // still returned.
        try {
            progressUpdater.start()
        } catch (e: Exception) {
            println(e.localizedMessage)
        }

        return downloadId
    }

    /**
     * For example, entry 42 maps to ".../Movies/RaldeRel/42.grty" under the app's external
     * files directory.
     */
    fun fileUri(context: Context, entryId: Int): Uri {
        // Uses the same "<id>.grty" pattern that scanAndRepairDownloadsFolder parses back into an
        // id.
        val fileName = "$entryId.grty"
        val file = File(getAppSpecificAlbumStorageDir(context), fileName)
        return Uri.fromFile(file)
    }

    private fun getAppSpecificAlbumStorageDir(context: Context?): File {
        // getExternalFilesDir returns null when external storage is unavailable. The parent is
        // then null, so the path becomes the relative "RaldeRel".
        val file = File(
            context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
            "RaldeRel"
        )

        // Creates the folder if it is missing; the result is ignored when it already exists.
        file.mkdirs()
        return file
    }

    @Throws(NoSuchAlgorithmException::class)
    fun videoKey(): SecretKeySpec {
        // The !! throws NullPointerException if the service returns no key.
        return securityService.getOrCreateKey()!!
    }

    fun videoIV(): IvParameterSpec {
        // The !! throws NullPointerException if the service returns no IV.
        return securityService.getOrCreateIV()!!
    }
}
