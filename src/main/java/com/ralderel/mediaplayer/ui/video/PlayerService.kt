/*
 * Runs media playback in an Android service that clients both start and bind, owning one
 * ExoPlayer, a media session and the player notification. onStartCommand creates the player once
 * and reads the entry, URI, start position and playback type from the intent extras. It loads the
 * media through setupLocal or setup, then rebuilds the notification manager and session. Both
 * loaders end in preparePlayer, which starts playback and swaps in a single listener that
 * rebroadcasts player events as intents. Notification callbacks move the service in and out of the
 * foreground, and onDestroy detaches and releases everything.
 */
package com.ralderel.mediaplayer.ui.video

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.session.MediaSession
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.os.BuildCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ralderel.mediaplayer.encryption.EncryptedFileDataSourceFactory
import com.ralderel.mediaplayer.encryption.SecurityService
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.ui.main.MainActivity
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.CHANNEL_ID
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.ERROR
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.PLAYBACK_LOCAL
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.PLAYBACK_REMOTE
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.PLAYBACK_STATE
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.PLAYBACK_STATE_CHANGED
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.PLAY_WHEN_READY
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.PLAY_WHEN_READY_CHANGED
import com.ralderel.mediaplayer.ui.video.PlayerServiceConstants.TIME_SKIP

import dagger.hilt.android.AndroidEntryPoint

import javax.crypto.Cipher
import javax.inject.Inject

@AndroidEntryPoint
class PlayerService : Hilt_PlayerService() {

    /**
     * Returned unchanged by onBind, so every bound client gets the same LocalBinder.
     */
    private var binder = LocalBinder()
    /**
     * Created lazily in onStartCommand and cleared in onDestroy; the notification and session
     * setup dereference it with !! and rely on that order.
     */
    var player: ExoPlayer? = null
    var session: MediaSession? = null
    var sessionConnector: MediaSessionConnector? = null
    var entry: Entry? = null
    /**
     * Holds the first large icon loaded by Glide; once set, it is returned for every later
     * notification refresh instead of loading again.
     */
    internal var mediaPlayerNotificationImage: Bitmap? = null
    private var playerNotificationManager: PlayerNotificationManager? = null
    /**
     * Kept so preparePlayer can remove the previous listener before adding a new one, which stops
     * repeated loads from stacking duplicate broadcasts.
     */
    private var playerListener: Player.Listener? = null

    @Inject
    lateinit var securityService: SecurityService

    /**
     * Gives bound clients in the same process the service instance itself, through which they
     * reach the player and call stop.
     */
    inner class LocalBinder : Binder() {
        val service: PlayerService get() = this@PlayerService
    }

    override fun onBind(intent: Intent?): IBinder? = binder

    /**
     * Session and connector are torn down before the player they wrap is released, and the
     * reference is cleared so a later start builds a fresh player.
     */
    override fun onDestroy() {
        session?.release()
        sessionConnector?.setPlayer(null)
        playerNotificationManager?.setPlayer(null)
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only the first start builds a player, and later starts reuse it. Seeks step 10,000 ms,
        // so seeking back from 25 s lands at 15 s. The true flag lets the player handle audio
        // focus itself.
        if (player == null) {
            player = ExoPlayer.Builder(this).setSeekBackIncrementMs(TIME_SKIP).setSeekForwardIncrementMs(TIME_SKIP).build()
            player?.setAudioAttributes(AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), true)
        }

        // The literal keys match the values in PlayerServiceConstants. With START_STICKY the
        // system may restart the service with a null intent, in which case every value here is
        // null and no media is loaded.
        entry = intent?.extras?.get("entry") as? Entry
        val uri = intent?.extras?.get("player-uri") as? Uri
        // Bundle.getLong returns 0 for an absent key, so position is null only when the intent
        // carries no extras at all.
        val position = intent?.extras?.getLong("start-position")
        val playbackType = intent?.extras?.get("playback-type")

        // A playback type that is neither local nor remote loads nothing but still rebuilds the
        // notification for the current player.
        uri?.let {
            if (playbackType == PLAYBACK_LOCAL) {
                // Local playback only keeps the CPU awake, while the network mode below also holds
                // a Wi-Fi lock.
                player?.setWakeMode(C.WAKE_MODE_LOCAL)
                setupLocal(it, position)
            }
            else if (playbackType == PLAYBACK_REMOTE)  {
                player?.setWakeMode(C.WAKE_MODE_NETWORK)
                setup(it, position)
            }

            setupNotificationManager()
        }
        return START_STICKY
    }

    /**
     * Removes the notification and ends the service, which leads to onDestroy releasing the
     * player.
     */
    fun stop() {
        stopForeground(true)
        stopSelf()
    }

    /**
     * Runs on every start that carries a URI, so the previous session is detached and released
     * below before a new one is created.
     */
    private fun setupNotificationManager() {
        playerNotificationManager = PlayerNotificationManager.Builder(
            this,
            7001,
            CHANNEL_ID,
            object: PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): CharSequence {
                    return entry?.name ?: ""
                }

                // Tapping the notification reopens the app through its launcher activity.
                override fun createCurrentContentIntent(player: Player): PendingIntent? {
                    val intent = Intent(this@PlayerService, MainActivity::class.java).apply {
                        action = Intent.ACTION_MAIN
                        addCategory(Intent.CATEGORY_LAUNCHER)
                    }
                    // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE
                    // is used there, and older versions get FLAG_UPDATE_CURRENT.
                    val flags = when {
                        BuildCompat.isAtLeastS() -> PendingIntent.FLAG_MUTABLE
                        else -> PendingIntent.FLAG_UPDATE_CURRENT
                    }
                    return PendingIntent.getActivity(this@PlayerService, 0, intent, flags)
                }

                override fun getCurrentContentText(player: Player): CharSequence? {
                    return null
                }

                // Returns the cached bitmap at once if present. Otherwise it starts a Glide load
                // of the entry's "medium" image and returns null, so the notification first
                // appears without an icon.
                override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                    mediaPlayerNotificationImage?.let { r -> return r }

                    val url =  entry?.images?.get("medium")

                    // The image is delivered later through the callback once loaded
                    if (this@PlayerService.isValidGlideContext()) {
                        Glide.with(this@PlayerService).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                mediaPlayerNotificationImage = resource
                                callback.onBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Do nothing
                            }
                        })
                    }

                    return null
                }
            }
        )
        .setNotificationListener(
        object: PlayerNotificationManager.NotificationListener {
            // Fires when the notification is cancelled, including when the user dismisses it, and
            // ends the service.
            override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                super.onNotificationCancelled(notificationId, dismissedByUser)
                stopSelf()
                stopForeground(true)
            }

            override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                super.onNotificationPosted(notificationId, notification, ongoing)

                // An ongoing notification promotes the service to the foreground. Otherwise the
                // service leaves the foreground, and the false argument keeps the notification on
                // screen.
                if (ongoing) startForeground(notificationId, notification) else stopForeground(false)
            }
        }).build()

        playerNotificationManager?.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // With next and previous turned off, play/pause are the only transport controls shown.
        playerNotificationManager?.setUseNextAction(false)
        playerNotificationManager?.setUsePreviousAction(false)
        playerNotificationManager?.setUsePlayPauseActions(true)
        playerNotificationManager?.setPlayer(player!!)
        playerNotificationManager?.setColorized(true)

        // The old connector is detached first so it stops updating the session that is released
        // next.
        sessionConnector?.setPlayer(null)
        session?.release()
        val mediaSession = MediaSessionCompat(application.applicationContext, CHANNEL_ID)
        // Only the framework session is stored, for onDestroy to release; the compat wrapper
        // itself is not kept.
        session = mediaSession.mediaSession as? MediaSession
        mediaSession.isActive = true
        // Linking the session token lets the notification show media-style controls tied to this
        // session.
        playerNotificationManager?.setMediaSessionToken(mediaSession.sessionToken)

        val connector = MediaSessionConnector(mediaSession)
        sessionConnector = connector
        connector.setPlayer(player!!)
        // Supplies the metadata the session publishes for each window: the entry name as title,
        // plus fixed description, subtitle and artist values.
        val timelineQueueNavigator = object: TimelineQueueNavigator(mediaSession) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                val extras = Bundle()
                extras.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Tabletop Tactics")
                val mediaDescription = MediaDescriptionCompat.Builder()
                    .setTitle(entry?.name ?: "")
                    .setDescription("Description")
                    .setSubtitle("Subtitle")
                    .setExtras(extras)

                return mediaDescription.build()
            }
        }

        connector.setQueueNavigator(timelineQueueNavigator)
    }

    /**
     * The item replaces the player's playlist. The seek runs only
     * when a position was supplied.
     */
    fun setup(uri: Uri, startPosition: Long?) {
        val mediaItem = MediaItem.fromUri(uri)

        player?.setMediaItem(mediaItem)
        player?.prepare()

        if (startPosition != null) {
            player?.seekTo(startPosition)
        }

        // Called after prepare, so playback begins as soon as enough media is buffered.
        preparePlayer()
    }

    /**
     * Plays a file that is decrypted as it is read, using the stored key and IV; the !! makes a
     * missing key or IV throw before any playback setup.
     */
    fun setupLocal(uri: Uri, startPosition: Long?) {
        val mediaItem = MediaItem.fromUri(uri)
        val key = securityService.getOrCreateKey()!!
        val iv = securityService.getOrCreateIV()!!
        // The same cipher, key and IV go to the encrypted data source factory, whose reads feed
        // the progressive media source.
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        val mediaSource = ProgressiveMediaSource.Factory(Media3DataSourceFactory(EncryptedFileDataSourceFactory(cipher, key, iv))).createMediaSource(mediaItem)

        // This replaces any existing playlist, as setup does. A null start position falls back to
        // 0.
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.seekTo(startPosition ?: 0)

        preparePlayer()
    }

    private fun preparePlayer() {
        // Setting playWhenReady here means prepared media starts playing without a separate play
        // call.
        player?.playWhenReady = true
        playerListener?.let { player?.removeListener(it) }
        // Each callback broadcasts an intent whose action names the event, so receivers register
        // for ERROR, PLAY_WHEN_READY_CHANGED or PLAYBACK_STATE_CHANGED.
        playerListener = object: Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Intent(ERROR).apply {
                    // The cause text comes from a string template, so a missing cause yields the
                    // text "null" rather than a null value, matching PlayerServiceError's non-null
                    // third field.
                    putExtra("error", PlayerServiceError(error.localizedMessage, error.cause?.message, "${error.cause}"))
                    sendBroadcast(this)
                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                Intent(PLAY_WHEN_READY_CHANGED).apply {
                    putExtra(PLAY_WHEN_READY, playWhenReady)
                    sendBroadcast(this)
                }
            }

            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                Intent(PLAYBACK_STATE_CHANGED).apply {
                    // The extra is the raw Player state int, for example Player.STATE_READY.
                    putExtra(PLAYBACK_STATE, state)
                    sendBroadcast(this)
                }
            }
        }
        player?.addListener(playerListener!!)
    }
}
