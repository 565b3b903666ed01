/*
 * Runs a Media3 session service that plays one entry at a time through an ExoPlayer and saves how
 * far the user got. A connecting controller's hints go to onGetSession, which either hands back
 * the live session or stores the new entry, URI, encryption flag and extension and calls
 * initializeSessionAndPlayer. That method picks a media source factory (decrypting local file, HLS
 * or progressive HTTP), then swaps the new player into the existing session or builds the session.
 * onAddMediaItems points items at the local URI and prepares them paused. Once playback is first
 * ready, the saved position is restored and updateProgress writes the position to the repository
 * on a timer until release.
 */
package com.ralderel.mediaplayer.ui.player

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.ralderel.mediaplayer.MainActivity
import com.ralderel.mediaplayer.encryption.EncryptedFileDataSourceFactory
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.repository.EntryRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.crypto.Cipher
import javax.inject.Inject

/**
 * Service whose session is shared by every controller. The fields post, localUri, isEncrypted,
 * videoExt, seeked and reAttached carry state from onGetSession to the player setup, the session
 * callback and the progress loop.
 */
@UnstableApi
@AndroidEntryPoint
class PlaybackService : Hilt_PlaybackService() {

    /**
     * Null until the first onGetSession, and again after releaseMediaSession. A non-null value
     * lets later setups swap players instead of building a new session.
     */
    private var mediaSession: MediaSession? = null

    @Inject
    lateinit var securityService: SecurityService
    private lateinit var customCommands: List<CommandButton>
    @Inject
    lateinit var entryRepository: EntryRepository
    lateinit var player: ExoPlayer
    /**
     * Set once the saved position has been applied for the current entry, so later READY states do
     * not seek again. onGetSession clears it when a different entry or URI arrives.
     */
    var seeked = false

    /**
     * Entry from the controller hint. Its id keys both the progress lookup and the saved
     * snapshots.
     */
    private var post: Entry? = null
    /**
     * When non-null, onAddMediaItems replaces each item's URI with this one, and the local
     * (optionally encrypted) source path is used.
     */
    private var localUri: Uri? = null
    private var isEncrypted = false
    private var videoExt: String? = null
    /**
     * True when onGetSession returned the existing session, which makes onAddMediaItems defer to
     * the default handling instead of reloading the player.
     */
    private var reAttached = false

    /**
     * Runs on the main looper so the scheduled updateProgress can read the player from its own
     * thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance so removeCallbacks can cancel exactly the pending progress tick.
     */
    private val updateProgressAction = Runnable { updateProgress() }


    /**
     * Must run after onGetSession has stored the hint fields, since it reads them to choose the
     * media source factory.
     */
    @OptIn(UnstableApi::class)
    private fun initializeSessionAndPlayer() {

        val playerBuilder: ExoPlayer.Builder = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)

        // A local URI without encryption keeps the builder's default source factory, and a null
        // videoExt keeps the default for remote media too.
        if (localUri != null){
            if(isEncrypted){
                val keyBytes = securityService.getOrCreateKey()!!
                val ivBytes = securityService.getOrCreateIV()!!
                // CTR mode works as a stream cipher, so no padding is needed and decrypted bytes
                // line up one-to-one with file bytes.
                val cipher = Cipher.getInstance("AES/CTR/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    keyBytes,
                    ivBytes
                )
                // Passing the key and IV along with the initialised cipher lets the factory build
                // cipher state again for its own reads.
                val dataSourceFactory = EncryptedFileDataSourceFactory(cipher, keyBytes, ivBytes)
                playerBuilder.setMediaSourceFactory(ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()))
            }
        } else {
            if (videoExt != null) {
                setMediaSourceForExtension(playerBuilder, videoExt!!)
            }
        }

        // A fresh player is built on every call, so the source factory always matches the current
        // entry.
        player = playerBuilder.build()

        // Build the intent that launches the activity
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT,
            )

        // Reusing the session keeps connected controllers and the notification bound while the
        // underlying player is replaced. The old player is released only after the new one is
        // installed.
        val session = mediaSession
        if (session != null) {
            val oldPlayer = session.player
            session.player = player
            oldPlayer.release()
        } else {
            //Init media session
            mediaSession = MediaSession.Builder(this, player)
                .setSessionActivity(pendingIntent)
                .setCallback(CustomMediaSessionCallback())
                .build()
        }

        // Among these overrides, only onPlaybackStateChanged adds behaviour. The others forward to
        // super or have empty bodies.
        player.addListener(object : Player.Listener {

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            }

            @Deprecated("Deprecated in Java", ReplaceWith("Unit"))
            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
                super.onSeekBackIncrementChanged(seekBackIncrementMs)
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                super.onSurfaceSizeChanged(width, height)
            }

            override fun onVolumeChanged(volume: Float) {
                super.onVolumeChanged(volume)
            }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
                super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
            }

            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
            }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
                super.onTrackSelectionParametersChanged(parameters)
            }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
                super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
            }

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
                super.onAudioAttributesChanged(audioAttributes)
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                super.onPlayerErrorChanged(error)
            }

            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
                super.onAvailableCommandsChanged(availableCommands)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                super.onDeviceVolumeChanged(volume, muted)
            }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
                super.onDeviceInfoChanged(deviceInfo)
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
                super.onPlaylistMetadataChanged(mediaMetadata)
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                super.onPlaybackParametersChanged(playbackParameters)
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                super.onRepeatModeChanged(repeatMode)
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                super.onShuffleModeEnabledChanged(shuffleModeEnabled)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
            }

            @Deprecated("Deprecated in Java")
            override fun onCues(cues: MutableList<Cue>) {
                super.onCues(cues)
            }

            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
                super.onMediaMetadataChanged(mediaMetadata)
            }

            override fun onMetadata(metadata: Metadata) {
                super.onMetadata(metadata)
            }

            @Deprecated("Deprecated in Java")
            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
            }

            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
            }

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
                super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
            }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
                super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
            }

            override fun onCues(cueGroup: CueGroup) {
                super.onCues(cueGroup)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // The first READY for an entry starts the progress loop and restores the saved
                // position. The seeked flag stops repeat READY states after buffering from jumping
                // back.
                if (playbackState == Player.STATE_READY && !seeked){
                    updateProgress()
                    post?.let { post ->
                        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                            println("Caught during snapshot activity --> $throwable")
                        }
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                            // Stored progress is in seconds. A missing value becomes 0, and the
                            // float is truncated before scaling; for example 42.9f becomes 42, so
                            // the seek goes to 42000 ms.
                            val lastTimeInMillis = (entryRepository.getProgress(post.id)?:0f).toLong() * 1000
                            // The repository read happens on IO, then control hops back to Main
                            // for the player calls.
                            CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                                Log.d("PlaybackService", "\u2764\ufe0f Seeking to $lastTimeInMillis for ${post.name}")
                                player.seekTo(player.currentMediaItemIndex, lastTimeInMillis)
                                seeked = true
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Stops the progress loop first so no tick touches a released player, then releases the
     * session's player and the session, and also the field player if it was ever built.
     */
    private fun releaseMediaSession() {
        progressHandler.removeCallbacks(updateProgressAction)
        mediaSession?.apply {
            player.release()
            release()
            mediaSession = null
        }
        if (this::player.isInitialized) {
            player.release()
        }
        // Clearing post and localUri means the next onGetSession treats any controller as new and
        // rebuilds.
        post = null
        localUri = null
        // Stops the service after teardown.
        stopSelf()
    }


    /**
     * Inner class so it can read reAttached and localUri and drive the service's player directly.
     */
    private inner class CustomMediaSessionCallback : MediaSession.Callback {

        override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {

        }

        override fun onDisconnected(session: MediaSession, controller: MediaSession.ControllerInfo) {

        }

        @Deprecated("Deprecated in Java")
        override fun onPlayerCommandRequest(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            playerCommand: Int,
        ): Int {
            // Accepts every player command from every controller.
            return SessionResult.RESULT_SUCCESS
        }

        override fun onPlayerInteractionFinished(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            playerCommands: Player.Commands,
        ) {
        }

        override fun onMediaButtonEvent(
            session: MediaSession,
            controllerInfo: MediaSession.ControllerInfo,
            intent: Intent,
        ): Boolean {

            // Returning false leaves media button intents to the session's default handling.
            return false
        }

        override fun onAddMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> {

            // Runs only on a fresh setup. A reattaching controller's items go through the default
            // path, so the playing media is not reset.
            if (!reAttached) {
                val updatedMediaItems = mediaItems.map { mediaItem ->

                    mediaItem.buildUpon()
                        .setUri(localUri ?: mediaItem.localConfiguration?.uri)
                        .build()

                }.toMutableList()

                this@PlaybackService.player.setMediaItems(updatedMediaItems)
                this@PlaybackService.player.prepare()
                // Prepared but paused, so the READY state and the saved-position seek happen
                // before anything is heard.
                this@PlaybackService.player.playWhenReady = false

                return Futures.immediateFuture(updatedMediaItems)

            }

            return super.onAddMediaItems(
                mediaSession,
                controller,
                mediaItems
            )
        }

    }

    /**
     * Decides from the connection hints whether the caller can share the current playback or needs
     * a rebuilt player.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession {
        // Copies the hints into a new Bundle before reading them.
        val bundle = Bundle(controllerInfo.connectionHints)

        // A missing key reads as false here and as null for the three lookups below, so a
        // controller with no hints counts as having no entry.
        val isEncrypted = bundle.getBoolean("is_encrypted")
        val videoExt = bundle.getString("VideoExtension")
        // Values of the wrong type become null through the safe casts rather than throwing.
        val hintedPost = bundle.get("POST") as? Entry
        val uri = bundle.get("LocalUri") as? Uri

        // Only the same entry id with the same local URI, or a controller with no entry, reuses
        // the live session. A different entry or URI clears both flags and rebuilds the player below.
        post?.let { post ->
            if (hintedPost != null) {
                if (post.id == hintedPost.id){
                    if (localUri == uri){
                        reAttached = true
                        // Same entry id and same local URI (both null also matches) means the
                        // controller joins the running playback. The double-bang assumes a session
                        // already exists whenever post is set.
                        return mediaSession!!
                    } else {
                        seeked = false
                        reAttached = false
                    }
                } else {
                    seeked = false
                    reAttached = false
                }

            } else {
                reAttached = true
                // A hint-less controller, such as a system media surface, attaches to whatever is
                // already playing.
                return mediaSession!!
            }
         }
        // Falling through means either no entry is loaded yet or the entry or URI changed, so the
        // new hints replace the stored state before setup.
        reAttached = false
        this@PlaybackService.post = hintedPost
        localUri = uri
        this@PlaybackService.isEncrypted = isEncrypted
        this@PlaybackService.videoExt = videoExt

        initializeSessionAndPlayer()

        return mediaSession!!
    }

    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        // The flag from the caller is ignored and true is always passed, so each notification
        // update asks for foreground service status.
        super.onUpdateNotification(session, true)
    }


    override fun onTaskRemoved(rootIntent: Intent?) {

        super.onTaskRemoved(rootIntent)

        // Removing the app's task tears playback down instead of leaving it running in the
        // background.
        releaseMediaSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the same teardown when the system destroys the service.
        releaseMediaSession()
    }
    /**
     * Saves the position for the current entry and reschedules itself on the main handler. It is
     * first started by the READY handler and cancelled by releaseMediaSession.
     */
    private fun updateProgress() {

        val currentPosition = player.currentPosition

        // Before playback has moved or while paused, it only polls again after one second and
        // saves nothing. This retry is posted without first clearing any pending tick.
        if (currentPosition == 0L || !player.isPlaying) {
            progressHandler.postDelayed(updateProgressAction, 1000)
            return
        }

        post?.let {
            Log.d("PlaybackService", "${it.name}\u23F1 $currentPosition ms")

            // Whole seconds only. For example, 12345 ms is saved as 12f.
            val snapshot =
                EntryProgressSnapshot(
                    it.id,
                    it,
                    (currentPosition / 1000).toFloat()
                )
            // The write runs on IO. A failure is only printed, and the loop keeps going.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, throwable ->
                println("Caught during snapshot activity --> $throwable")
            }) {
                entryRepository.updateProgress(snapshot)
            }
        }

        // Clears any pending tick before posting the next one, so ticks do not pile up from this
        // path.
        progressHandler.removeCallbacks(updateProgressAction)

        val playbackState = player.playbackState
        // The loop ends once the player is idle or has ended. It restarts only through a new READY
        // with seeked still false.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            Log.d("PlaybackService", "Playback state = $playbackState on updateProgress()")

            // Used as is while buffering or paused, so the position keeps being checked each
            // second.
            var correctedDelay = 1000L

            if (player.isPlaying && playbackState == Player.STATE_READY) {
                // Calculate the delay until the next integer second in the player's time
                val delay = 1000 - (currentPosition % 1000) // Delay until the next full second

                // If the delay is less than 200ms, add 1 second to the delay
                correctedDelay = if (delay < 200) delay + 1000 else delay
            }

            progressHandler.postDelayed(updateProgressAction, correctedDelay)
        }

    }

    /**
     * Configures the builder for remote media. The extension decides between HLS and progressive
     * loading, and both use the custom HTTP data source factory.
     */
    fun setMediaSourceForExtension(
        builder: ExoPlayer.Builder,
        extension: String
    ) {
        // Reads the headers held by the log controller, writes them to logcat and then clears the
        // log. The same controller instance is then given to the data source factory.
        val logBuilder = PlayerLogController(applicationContext)
        val headers = logBuilder.getLoggedHeaders()  // Get the connection details headers


        Log.d("HEADER LOGS", headers)
        logBuilder.clearLog()

        // Pass the connection details to the data source factory
        builder.setMediaSourceFactory(HlsMediaSource.Factory(CustomHttpDataSourceFactory(logBuilder)))
        // The match ignores case with a fixed locale, so "M3U8" also selects HLS. Any other
        // extension, including an empty one, falls to progressive loading with the default
        // extractors.
        when (extension.lowercase(Locale.ROOT)) {
            "m3u8" -> {
                val customDataSourceFactory = CustomHttpDataSourceFactory(logBuilder)
                builder.setMediaSourceFactory(HlsMediaSource.Factory(customDataSourceFactory))
            }

            else -> {
                val customDataSourceFactory = CustomHttpDataSourceFactory(logBuilder)
                builder.setMediaSourceFactory(
                    ProgressiveMediaSource.Factory(
                        customDataSourceFactory, DefaultExtractorsFactory()
                    )
                )
            }

        }
    }
}
