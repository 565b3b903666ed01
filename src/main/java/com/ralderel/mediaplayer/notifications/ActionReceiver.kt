/*
 * Turns the cancel broadcast from a notification into a start command for DownloadService that
 * carries the entry's id under "cancel".
 */
package com.ralderel.mediaplayer.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.network.download.DownloadService

/**
 * Receives the Cancel action of a download's notification and asks DownloadService to cancel the
 * download of the entry it carries.
 */
class ActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without a parcelable "entry" is ignored.
        val entry = intent.getParcelableExtra<Entry>("entry") ?: return
        context.startService(Intent(context, DownloadService::class.java).putExtra("cancel", entry.id))
    }
}
