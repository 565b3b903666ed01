/*
 * Wraps a StyledPlayerView around a player that PlayerService owns. setup or setupLocal starts and
 * binds the service with the entry, URI and start position, and the connection callback then gives
 * the service's player to the view. A receiver registered at construction handles the service's
 * broadcasts: it shows an error dialog, switches keep-screen-on and restarts a main-thread loop
 * that reports positions to the listener. prepareForRelease undoes what init and setup did.
 */
package com.ralderel.mediaplayer.ui.video

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.view.WindowManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralderel.mediaplayer.model.Entry

class PLExoplayer(val context: Context, var listener: PLExoplayerListener?) {

    /**
     * Null until onServiceConnected runs, so every use goes through a null-checked call.
     */
    var playerService: PlayerService? = null
    var playerView = StyledPlayerView(context)
    /**
     * Guards unbindService in prepareForRelease; it is set on connect and cleared on disconnect.
     */
    private var bound = false
    /**
     * Stored by setup so a retry can restart playback with the same entry.
     */
    private var entry: Entry? = null

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast expects a PlayerService.LocalBinder; any other binder type throws
            // ClassCastException.
            val binder = iBinder as PlayerService.LocalBinder
            playerService = binder.service
            bound = true
            val player = playerService?.player
            // The view stays empty until the bind completes, because the player is attached only
            // here.
            playerView.setPlayer(player)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bound = false
        }
    }

    fun showExceptionAlert(error: PlayerServiceError) {
        val builder = MaterialAlertDialogBuilder(context)
            .setTitle("Playback Error")
            .setMessage(
                "Something went wrong during playback. Tap 'Retry' or change the Video Quality settings in 'Account' and try again.\n\nDiagnostics:\n"
                        + error.message + "\n" + error.causeMessage + "\n\n" + error.causeDiagnostics
            )
            .setNeutralButton("Dismiss", null)
            .setPositiveButton("Retry") { _, _ -> retryPlayerWithHttp() }
        // show can throw BadTokenException once the context's window is gone, and the dialog is
        // then silently dropped.
        try {
            builder.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    fun prepareForRelease() {
        // Cleared first so no progress or fullscreen callback reaches the owner during teardown.
        listener = null
        // Stops the self-rescheduling progress loop so it no longer polls a stopped player.
        progressHandler.removeCallbacks(updateProgressAction)
        playerView.setPlayer(null)
        playerService?.stop()
        // Undoes the three registrations made in init, so teardown can run only once per instance.
        context.unregisterReceiver(broadcastReceiver)
        if (bound) context.unbindService(serviceConnection)
    }

    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance lets removeCallbacks cancel exactly the pending update.
     */
    private val updateProgressAction = Runnable(::updateProgress)

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "player-service-error" -> {
                    // Ignores the broadcast when the extra is absent or is not a
                    // PlayerServiceError.
                    val error = intent.extras?.get("error") as? PlayerServiceError ?: return
                    showExceptionAlert(error)
                }
                "playback-state-changed" -> {
                    val playbackState = intent.extras?.getInt("playback-state")
                    // Every state change restarts the progress loop, which stops by itself after
                    // idle or ended.
                    updateProgress()
                    // A missing extra leaves playbackState null, which falls through to keeping
                    // the screen on.
                    if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                        playerView.setKeepScreenOn(false)
                    } else {
                        playerView.setKeepScreenOn(true)
                    }
                }
                "play-when-ready-changed" -> {
                    // A missing extra counts as false and lets the screen sleep.
                    playerView.setKeepScreenOn(intent.extras?.getBoolean("play-when-ready") == true)
                }
            }
        }
    }

    init {
        // All three registrations share one receiver, which dispatches on the action string.
        context.registerReceiver(broadcastReceiver, IntentFilter("player-service-error"))
        context.registerReceiver(broadcastReceiver, IntentFilter("playback-state-changed"))
        context.registerReceiver(broadcastReceiver, IntentFilter("play-when-ready-changed"))
        playerView.setBackgroundColor(Color.BLACK)
        playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
        playerView.setShowNextButton(false)
        playerView.setShowPreviousButton(false)
        playerView.setControllerOnFullScreenModeChangedListener { listener?.onToggleFullscreen() }
    }

    private fun updateProgress() {
        // Returns without rescheduling while no service or player is available.
        val position = playerService?.player?.currentPosition ?: return
        if (position == 0L) {
            // Wait until the player reports a non-zero position.
            progressHandler.postDelayed(updateProgressAction, 1000)
            return
        }
        System.out.println("$position ms ${hashCode()}")
        listener?.onUpdateProgress(position)
        // Cancels any pending run so that calls from broadcasts and from the loop never leave two
        // updates queued.
        progressHandler.removeCallbacks(updateProgressAction)
        val state = playerService?.player?.playbackState
        // The loop ends on idle or ended, and a later playback-state-changed broadcast restarts
        // it.
        if (state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            // Calculate when to run the next update loop, try to time it so it aligns with the player's progress
            var delay = 1000L // default delay
            if (playerService!!.player!!.playWhenReady && state == Player.STATE_READY) {
                // At 3250 ms the delay is 750, which lands near 4000 ms; at 3900 ms it would be
                // 100, so it becomes 1100.
                delay = 1000 - (position % 1000) // set delay based on how long we're into the current second
                if (delay < 200) delay += 1000 // never update too fast
            }
            progressHandler.postDelayed(updateProgressAction, delay)
        }
    }

    private fun retryPlayerWithHttp() {
        // Reads the URI of the item currently loaded in the player.
        val urlString = playerService?.player?.currentMediaItem?.playbackProperties?.uri?.toString()
        if (urlString != null) {
            val uri = Uri.parse(urlString.replace("https://", "http://"))
            // Does nothing if setup was never called, since entry is then still null.
            entry?.let {
                setup(
                    it,
                    uri,
                    playerService?.player?.currentPosition
                )
            }
        }
    }

    /**
     * The same intent both starts and binds the service; starting it keeps it alive apart from the
     * binding.
     */
    fun setup(entry: Entry, uri: Uri, startPosition: Long?) {
        this.entry = entry
        val serviceIntent = Intent(context, PlayerService::class.java).apply {
            putExtra("entry", entry as Parcelable)
            putExtra("player-uri", uri)
            // A null start position becomes 0.
            putExtra("start-position", startPosition ?: 0L)
            putExtra("playback-type", "playback-remote")
        }
        Util.startForegroundService(context, serviceIntent)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        playerView.showController()
    }

    /**
     * Matches setup except for the playback-type extra.
     */
    fun setupLocal(entry: Entry, uri: Uri, startPosition: Long?) {
        this.entry = entry
        val serviceIntent = Intent(context, PlayerService::class.java).apply {
            putExtra("entry", entry as Parcelable)
            putExtra("player-uri", uri)
            putExtra("start-position", startPosition ?: 0L)
            putExtra("playback-type", "playback-local")
        }
        Util.startForegroundService(context, serviceIntent)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        playerView.showController()
    }
}
