/*
 * Runs media downloads one at a time as a foreground service. onStartCommand reads an entry, file
 * and URL from intent extras and passes them to downloadFile, which starts the download at once
 * when activeDownloads is empty and otherwise appends it to downloadQueue. beginDownload posts the
 * progress notification, writes a database row at progress 0, and collects the download flow on
 * the IO dispatcher, switching to Main for each result. updateDownloadResult publishes every
 * result to the shared LiveData and updates the notifications. On success, error or cancel the
 * service drops the active job and calls beginNextQueuedJob, which starts the next queued job or
 * leaves the foreground once the queue is empty.
 */
package com.ralderel.mediaplayer.network.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import androidx.annotation.MainThread
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.BuildCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.notifications.ActionReceiver
import com.ralderel.mediaplayer.repository.DownloadRepository
import com.ralderel.mediaplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class DownloadService : Hilt_DownloadService() {

    companion object {
        /**
         * Used as the action of the MainActivity intent that the completion notification opens.
         */
        val DOWNLOAD_COMPLETE_INTENT = "download_complete_intent"
        /** One state for every instance: the started service and the one handed to the view model. */
        private val downloadState = MutableLiveData<DownloadResult>()
    }


    /**
     * Assigned in beginDownload, so produceNotification and cancelJob need a download to have been
     * started first; otherwise they throw UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManagerCompat

    private val channelId = "tv.ralderel.mediaPlayer.downloadProgressNotification"

    /**
     * Exposes the companion LiveData, so observers of any instance see the same results.
     */
    val state: LiveData<DownloadResult> = downloadState

    @Inject lateinit var securityService: SecurityService
    @Inject lateinit var downloadRepository: DownloadRepository

    /**
     * Entry.id is the key for this request in activeDownloads and notifications.
     */
    class DownloadJob(
        var file: File,
        var url: String,
        var entry: Entry
    )

    /**
     * The cast always succeeds because state is downloadState. LiveData.setValue must run on the
     * main thread, which is why the results are switched to Main before they reach here.
     */
    private fun setState(state: DownloadResult) {
        (this.state as? MutableLiveData)?.value = state
    }

    val ktor = HttpClient(Android)
    /**
     * Waiting jobs in arrival order; jobs are taken from the front.
     */
    var downloadQueue: MutableList<DownloadJob> = mutableListOf()
    var activeDownloads: MutableMap<Int, Job> = mutableMapOf()

    /**
     * The most recently started job; cancelJob uses it to find which stored download to remove.
     */
    var currentDownloadInfo: DownloadJob? = null

    /**
     * Progress builders are created in setupNotification and reused for later updates. A result
     * whose id has no builder only updates state.
     */
    var notifications: MutableMap<Int, NotificationCompat.Builder> = mutableMapOf()

    /**
     * One id serves the foreground notification and every progress notification, so each new
     * download replaces the previous progress notification.
     */
    private val progressNotificationID = 123


    /**
     * For example, if A is running, B and then C are queued, and A finishing starts B.
     */
    fun downloadFile(file: File, url: String, entry: Entry) {
        val job = DownloadJob(file, url, entry)
        if (activeDownloads.isNotEmpty()) {
            downloadQueue.add(job)
        } else {
            beginDownload(job)
        }
    }

    /**
     * The job is removed only after beginDownload returns. With an empty queue,
     * stopForeground(true) also removes the foreground notification.
     */
    private fun beginNextQueuedJob() {
        val firstJob = downloadQueue.firstOrNull()
        if (firstJob != null) {
            beginDownload(firstJob)
            downloadQueue.remove(firstJob)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                stopForeground(true)
            }
        }
    }

    private fun beginDownload(downloadJob: DownloadJob) {
        val context = baseContext
        notificationManager = NotificationManagerCompat.from(context)

        // Notification channels exist only from Android O; the sound is cleared so that repeated
        // progress updates stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Download Progress"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.setSound(null, null)
            notificationManager.createNotificationChannel(mChannel)
        }

        setupNotification(context, downloadJob.entry)

        // A null key or IV throws here, after the notification is posted but before any coroutine
        // or activeDownloads entry exists.
        val key = securityService.getOrCreateKey()!!
        val iv = securityService.getOrCreateIV()!!

        val job = CoroutineScope(Dispatchers.IO).launch {
            // The row records the download before any bytes arrive, using whatever length the
            // target file has at that moment.
            updateDatabase(context, downloadJob.entry, 0)

            // FileOutputStream(File) creates the file or truncates an existing one.
            val outputStream = FileOutputStream(downloadJob.file)

            val downloadFlow = ktor.downloadFile(outputStream, downloadJob.url, key, iv)
            // Exceptions from the flow become an Error result; a null message falls back to
            // "Failed to connect".
            downloadFlow.catch { e ->
                withContext(Dispatchers.Main) {
                    updateDownloadResult(DownloadResult.Error(e.message ?: "Failed to connect"), context, downloadJob)
                }
            }.collect { value ->
                withContext(Dispatchers.Main) {
                    updateDownloadResult(value, context, downloadJob)
                }
            }
        }
        // The Job is stored right after launch, so cancelJob can find it while the download is
        // running.
        activeDownloads[downloadJob.entry.id] = job
        currentDownloadInfo = downloadJob
    }

    /**
     * Callers invoke this on Main, so the LiveData write and the map and queue changes all happen
     * on the main thread.
     */
    suspend fun updateDownloadResult(downloadResult: DownloadResult, context: Context, downloadJob: DownloadJob) {
        setState(downloadResult)
        val builder = notifications[downloadJob.entry.id] ?: return
        when (downloadResult) {
            is DownloadResult.Progress -> {
                val progress = downloadResult.progress
                val queuedCount = downloadQueue.size
                // For example, progress 40 with 2 queued jobs gives "Downloading 40% (2 queued)";
                // with none queued it gives "Downloading 40%".
                val queueString = if (queuedCount > 0) ' ' + "(" + queuedCount + ' ' + "queued" + ")" else ""
                builder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("Downloading $progress%$queueString")
                )
                    .setProgress(100, downloadResult.progress, false)
                    .setOngoing(true)

                produceNotification(progressNotificationID, builder.build())
            }
            is DownloadResult.Success -> {
                // This writes progress 100 with the final file length, clears the active job and
                // starts the next queued one before the notifications change.
                setDownloadComplete(context, downloadJob.entry)

                CoroutineScope(Dispatchers.Main).launch {
                    notificationManager.cancel(downloadJob.entry.id)
                }

                builder.setSmallIcon(R.drawable.ic_check)

                // A fresh builder under the entry's own id: tapping the notification opens
                // MainActivity with DOWNLOAD_COMPLETE_INTENT, and auto-cancel dismisses it.
                val newBuilder =  NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_check)
                    .setContentTitle(downloadJob.entry.name)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true)

                val myIntent = Intent(context, MainActivity::class.java)
                myIntent.action = DOWNLOAD_COMPLETE_INTENT
                myIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // From Android 12 a PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE,
                // hence the version check.
                val myPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    myIntent,
                        if (BuildCompat.isAtLeastS()) {
                            PendingIntent.FLAG_MUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                )
                newBuilder.setContentIntent(myPendingIntent)

                // Handler() binds to the current thread's looper, which is Main here. The
                // completion notification appears one second after the cancel on the entry id is
                // launched.
                Handler().postDelayed({
                    produceNotification(downloadJob.entry.id, newBuilder.build())
                }, 1000)

            }
            is DownloadResult.Error -> {
                // The progress builder is reused with failure text and a warning icon. The next
                // queued job is started before the failure is posted.
                builder.setStyle(NotificationCompat.BigTextStyle()
                    .bigText("Download failed"))
                    .setSmallIcon(R.drawable.ic_warning)

                activeDownloads.remove(downloadJob.entry.id)
                currentDownloadInfo = null
                beginNextQueuedJob()

                produceNotification(progressNotificationID, builder.build())
            }
        }
    }

    /**
     * Notification calls are always dispatched to the main thread.
     */
    private fun produceNotification(notificationID: Int, notification: Notification) {
        CoroutineScope(Dispatchers.Main).launch {
            notificationManager.notify(notificationID, notification)
        }
    }

    /**
     * An id with no active job is ignored. The notification and its builder are removed on Main.
     */
    fun cancelJob(id: Int) {
        val job = activeDownloads[id]
        if (job != null) {
            job.cancel()

            CoroutineScope(Dispatchers.Main).launch {
                notificationManager.cancel(id)
                notifications.remove(id)
            }

            activeDownloads.remove(id)

            // currentDownloadInfo is captured before it is cleared, because the IO coroutine runs
            // later.
            val cancelledInfo = currentDownloadInfo
            currentDownloadInfo = null
            CoroutineScope(Dispatchers.IO).launch {
                cancelledInfo?.let {
                    downloadRepository.removeDownload(it.file)
                }
            }

            beginNextQueuedJob()
        }
    }

    fun fileUri(context: Context, id: Int): Uri {
        // The file is named after the entry id, for example 42 gives "42.grty" in the app-specific
        // Movies/RaldeRel directory.
        val filename = "${id}.grty"
        // Resolving the URI also creates the directory when it is absent.
        val outputDir = getAppSpecificAlbumStorageDir(context)
        val file = File(outputDir, filename)
        return Uri.fromFile(file)
    }

    private fun getAppSpecificAlbumStorageDir(context: Context?): File {
        // Get the movies directory that's inside the app-specific directory on
        // external storage.
        val file = File(context?.getExternalFilesDir(
            Environment.DIRECTORY_MOVIES), "RaldeRel")
        // mkdirs also returns false when the directory already exists, so the message is printed
        // on every call after the first.
        if (!file.mkdirs()) {
            println("Directory not created")
        }
        return file
    }

    /**
     * The database update finishes before the job is removed and the queue advances.
     */
    @MainThread
    suspend fun setDownloadComplete(context: Context, entry: Entry) {
        updateDatabase(context, entry, 100)
        activeDownloads.remove(entry.id)
        currentDownloadInfo = null

        beginNextQueuedJob()
    }

    /**
     * The path comes from the entry id through fileUri; File.length() returns 0 while the file
     * does not exist yet.
     */
    private suspend fun updateDatabase(context: Context, entry: Entry, progress: Int) {
        val uri = fileUri(context, entry.id)
        val byteSize = File(uri.path!!).length()
        val download = VideoDownload(uri.path!!, byteSize, entry.id, entry, progress)
        downloadRepository.storeDownload(download)
    }

    private fun setupNotification(context: Context, entry: Entry) {
        val cancelIntent = Intent(context, ActionReceiver::class.java)

        cancelIntent.putExtra("entry", entry)

        // Request code 1 is reused for every download. FLAG_UPDATE_CURRENT replaces
        // the "entry" extra with the latest download's.
        var cancelPendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            cancelIntent,
            if (BuildCompat.isAtLeastS()) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_baseline_cloud_download_24)
            .setContentTitle(entry.name)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(100, 0, false)
            .setAutoCancel(true)
            .addAction(R.drawable.ic_action_name, "Cancel", cancelPendingIntent)

        // The builder is stored before it is posted, so the first progress result already finds
        // it.
        notifications[entry.id] = builder

        val notification = builder.build()
        notificationManager.notify(progressNotificationID, notification)
        // startForeground uses the same id as the progress updates, so those updates change the
        // foreground notification.
        startForeground(progressNotificationID, notification)
    }

    /**
     * An "entry" extra requires "file" and "url" extras too, and a "cancel" extra must hold an Int
     * entry id. With START_STICKY the system may restart the service with a null intent, in which
     * case neither branch runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val entry = intent?.getParcelableExtra<Entry>("entry")
        if (entry != null) {
            val file = intent?.getSerializableExtra("file") as File
            val url = intent?.getStringExtra("url")!!

            downloadFile(file, url, entry)
        }
        val cancel = intent?.getSerializableExtra("cancel")
        if (cancel != null) {
            cancelJob(cancel as Int)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        println("Download Service Destroyed")
        super.onDestroy()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
