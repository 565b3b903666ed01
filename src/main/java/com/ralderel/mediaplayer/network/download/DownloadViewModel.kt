/*
 * Starts entry downloads through DownloadService, keeps a list of stored downloads from
 * DownloadRepository, and hands out the key and IV from SecurityService. Each entry's file is
 * named "<id>.grty" in a RaldeRel folder under the app's external Movies directory, so fileExists,
 * fileUri and encryptedFile all point at the same path for an id. downloadFile gets or creates the
 * key and IV before it starts the service.
 */
package com.ralderel.mediaplayer.network.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.repository.DownloadRepository

import java.io.File

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class DownloadViewModel @Inject constructor(
    private val downloadRepository: DownloadRepository,
    private val downloadService: DownloadService,
    private val securityService: SecurityService
): LiveCoroutinesViewModel() {

    /**
     * PROPERTIES
     */

    lateinit var notification: NotificationCompat.Builder
    /**
     * Starts as the service's state LiveData and is read from the service again after each
     * downloadFile call.
     */
    var state: LiveData<DownloadResult> = downloadService.state
    val files = MediatorLiveData<List<VideoDownload>>()

    fun getDownloads() {
        viewModelScope.launch {
            // first() takes one snapshot, so files does not follow later repository changes until
            // getDownloads is called again.
            val downloads = downloadRepository.getDownloads().first()
            files.value = downloads
        }
    }

    fun delete(videoDownload: VideoDownload) {

        videoDownload.file.delete()
        // Reloads the list after the file is removed, but the repository record itself is left as
        // it is.
        getDownloads()
    }

    fun downloadIsComplete(entryID: Int, completion: (Boolean) -> Unit) {

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            println("Caught during download check activity --> $exception")
        }

        // completion runs on an IO thread rather than the main thread, so callers must switch
        // threads before touching views.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // A download counts as complete only at progress 100; a missing record also gives
            // false.
            downloadRepository.checkDownload(entryID)?.let { download ->
                completion(download.progress == 100)
            } ?: completion(false)
        }
    }

    fun fileExists(context: Context, id: Int): File? {

        // Returns null only when the folder cannot be listed; otherwise it scans for an exact
        // "<id>.grty" name.
        getAppSpecificAlbumStorageDir(context)?.listFiles()?.forEach { file ->
            if(file.name == "$id.grty") {
                return file
            }
        }

        return null
    }

    fun downloadFile(context: Context, url: String, entry: Entry) {

        val file =  encryptedFile(entry.id, context)
        val intent = Intent(context, DownloadService::class.java)
        intent.putExtra("file", file)
        intent.putExtra("entry", entry)
        intent.putExtra("url", url)
        // Make sure the encryption key and IV exist before the download service starts
        securityService.getOrCreateKey()
        securityService.getOrCreateIV()

        context.startService(intent)
        state = downloadService.state
    }

    private fun getAppSpecificAlbumStorageDir(context: Context?): File? {
        // Get the movies directory that's inside the app-specific directory on
        // external storage.
        val file = File(context?.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "RaldeRel")
        if (!file.mkdirs()) {
            println("Directory not created")
        }
        return file
    }

    fun fileUri(context: Context, id: Int): Uri {

        val fileName = "$id.grty"
        val file = File(getAppSpecificAlbumStorageDir(context), fileName)
        return Uri.fromFile(file)
    }

    fun encryptedFile(entryID: Int, context: Context): File {

        val fileName = "$entryID.grty"
        return File(getAppSpecificAlbumStorageDir(context), fileName)
    }

    fun videoKey(): SecretKeySpec {
        // Throws NullPointerException if the service returns no key; videoIV behaves the same way
        // for the IV.
        return securityService.getOrCreateKey()!!
    }

    fun videoIV(): IvParameterSpec {
        return securityService.getOrCreateIV()!!
    }
}
