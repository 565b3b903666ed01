/*
 * Saves how far an entry has played on a Cast device to the entry repository while that entry is
 * being cast. One Cast progress callback is built in init and reused. monitorCastProgress points
 * it at an entry and attaches it to a remote media client. Each tick with positive progress then
 * launches an IO coroutine that writes a progress snapshot. The stop overloads detach the callback
 * but keep the last entry, so monitorCastProgress must run before anything is saved.
 */
package com.ralderel.mediaplayer.ui.player

import android.content.Context
import android.util.Log
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.repository.EntryRepository
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProgressListener(val entryRepository: EntryRepository) {
    private var castProgressListener: RemoteMediaClient.ProgressListener? = null
    /**
     * The SupervisorJob means one failed save does not cancel the scope or other pending saves.
     */
    val externalScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set only by monitorCastProgress and never cleared. While it is null, ticks are logged but
     * nothing is stored.
     */
    private var currentCastingPost : Entry? = null

    init {
        castProgressListener = RemoteMediaClient.ProgressListener() { progressMs, durationMs ->
            Log.d("***** ExoPlayerViewModel", "Cast Progress Time: $progressMs")

            // Ticks at zero are dropped, so this listener never stores a position of 0.
            if(progressMs > 0) {
              currentCastingPost?.let {
                    // The save runs on an IO coroutine, so the Cast callback returns without
                    // waiting for the repository.
                    externalScope.launch(Dispatchers.IO) {

                        Log.d("***** ExoPlayerViewModel", "Cast Stored Progress Time: $progressMs")

                        // Milliseconds become fractional seconds: 65000 ms is stored as 65.0.
                        entryRepository.updateProgress(
                            EntryProgressSnapshot(
                                it.id, it, progressMs.toFloat() / 1000
                            )
                        )
                    }
                    Log.d("***** ExoPlayerViewModel", "*** Updating progress of ${currentCastingPost?.name} at $progressMs")
                }
            }
        }
    }

    fun stopMonitoringCastProgress(remoteMediaClient: RemoteMediaClient){
        Log.d("*****ExoPlayerViewModel", "Stopping Cast Prorgess Listener")
        castProgressListener?.let {
            remoteMediaClient.removeProgressListener(it)
        }
    }

    fun stopMonitoringCastProgress(context: Context) {
        // The executor runs each command on the calling thread, and the Task's result is read at
        // once.
        val castContext = CastContext.getSharedInstance(context, Executor { command -> command.run() } ).result
        castContext.sessionManager.currentCastSession?.remoteMediaClient?.let {
                remoteMediaClient  -> stopMonitoringCastProgress(remoteMediaClient)
        }
    }

    fun monitorCastProgress(post: Entry, remoteMediaClient: RemoteMediaClient){
        currentCastingPost = post
        // Removing before adding keeps this callback from being registered twice when the same
        // client is monitored again.
        castProgressListener?.let {
            //Stop currently listening before adding a new listener onto a fresh mediaclient
            remoteMediaClient.removeProgressListener(it)
        }
        castProgressListener?.let{
            //Timer here determines the callback time, which is currently 5000ms or 5s
            remoteMediaClient.addProgressListener(it, 5000)
        }
    }
}
