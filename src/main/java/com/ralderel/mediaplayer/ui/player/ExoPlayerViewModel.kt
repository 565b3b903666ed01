/*
 * Plays one Entry's video, either on the device through a MediaController connected to
 * PlaybackService or on a receiver through a CastPlayer. initPlayer picks a file, sends the entry
 * and playback options as connection hints, and once the controller future completes, attaches the
 * controller to the shared PlayerView and sets a media item with artwork. Player listeners copy
 * the playing flag, playback state and errors into LiveData fields for the UI.
 * handleCastStateChange moves between modes: on connect it starts casting and pauses local
 * playback, and on disconnect it seeks the local player to the progress saved in EntryRepository.
 */
package com.ralderel.mediaplayer.ui.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.cast.CastPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralderel.mediaplayer.cast.CustomMediaItemConverter
import com.ralderel.mediaplayer.cast.ExpandedControlsActivity
import com.ralderel.mediaplayer.extensions.getActivity
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.repository.EntryRepository
import com.ralderel.mediaplayer.ui.post.MediaRouteViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor context builds the PlayerView, the session token and the image loader, and it
 * resolves the activity that opens the expanded cast controls.
 */
class ExoPlayerViewModel(
        var entryRepository: EntryRepository,
        var progressListener: ProgressListener,
        var context: Context
) : ViewModel() {

    /**
     * The view is created at once, but its player stays null until attachPlayerToController
     * assigns the controller, so pause and play do nothing before then.
     */
    var playerView                         : MutableLiveData<PlayerView?> = MutableLiveData(PlayerView(context))

    /**
     * Set both when no playable file exists, as a CustomPlaybackException with code 0, and when
     * the local player reports an error.
     */
    var playbackError                      : MutableLiveData<PlaybackException?> = MutableLiveData(null)
    var isPlaying                          : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds Media3 Player.STATE_* values, which start at 1, so 0 means no state has been reported
     * yet.
     */
    var playbackState                      : MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Assigned only by initPlayer; releaseMediaController checks isInitialized so it can be called
     * before any player was set up.
     */
    private lateinit var mediaControllerFuture: ListenableFuture<MediaController>

    var currentPost                        : Entry? = null

    /**
     * Called by the PlayerView fullscreen button once initPlayer has wired the listener.
     */
    var fullScreenClickEvent: () -> Unit = {}

    /**
     * Created on the first castVideo call and reused by later calls; castListener is kept so the
     * previous listener can be removed before a new one is added, which stops callbacks from
     * piling up.
     */
    private var castPlayer: CastPlayer? = null
    private var castListener: Player.Listener? = null

    fun castVideo(post: Entry, qualitySetting: VidQualitySetting, castContext: CastContext, context: Context) {
        val mediaItemConverter = CustomMediaItemConverter()

        // Only the first call uses the new converter; later calls keep the existing CastPlayer and
        // its converter.
        val castPlayer = this.castPlayer ?: CastPlayer(castContext, mediaItemConverter).also { this.castPlayer = it }

        val movieMetadata = MediaMetadata.Builder()

        movieMetadata.setTitle(post.name)
        post.images?.let { movieMetadata.setArtworkUri(Uri.parse(it["medium"]))}

        // Select the file to cast
        var videoFile = post.videoData?.files?.find { it.quality == qualitySetting }

        // Fallback order is the requested quality, then hls, then the first file in the list; for
        // example, a missing requested quality with an hls file present casts the hls link.
        if(videoFile == null){
            videoFile = post.videoData?.files?.find { it.quality == VidQualitySetting.hls } ?: post.videoData?.files?.firstOrNull()
        }

        // Reached when the entry has no video data or an empty file list.
        if(videoFile == null){
            playbackError.value = CustomPlaybackException(0, "Could not find a video file to cast. Please try reloading this page or contact support@videoapp.example", Throwable())
            return
        }

        val castUri = videoFile.link

        viewModelScope.launch(Dispatchers.Main) {
            // Saved progress is in seconds as a Float, truncated before conversion to the start
            // position in milliseconds, so 12.7 becomes 12 and then 12000 ms; with no saved
            // progress, casting starts at 0.
            val lastPosition = entryRepository.getProgress(post.id) ?: 0f

            // Go to the receiver (the TV)
            // START PLAYBACK
            castPlayer.setMediaItem(MediaItem.Builder()
                .setUri(castUri)
                .setMediaMetadata(movieMetadata.build())
                .setMimeType(MimeTypes.VIDEO_UNKNOWN)
                .build(), (lastPosition.toLong()) * 1000
            )

            // LISTENING FOR UPDATES
            castListener?.let { castPlayer.removeListener(it) }
            // Starts or stops cast progress monitoring as the receiver starts or stops playing,
            // but only while the context resolves to an activity and a cast session with a remote
            // media client exists.
            castListener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    Log.d("CAST SIZE", "0 x 0")
                    val activeContext = context.getActivity()
                    if(activeContext != null) {
                        val sessionManager = castContext.sessionManager?.currentCastSession
                        sessionManager?.remoteMediaClient?.let {
                            if (isPlaying) {
                                Log.d("***** ExoPlayerViewModel", "Monitoring Cast Progress")
                                progressListener.monitorCastProgress(post, it)
                            } else {
                                Log.d("***** ExoPlayerViewModel", "Stopped Monitoring Cast Progress")
                                progressListener.stopMonitoringCastProgress(it)
                            }
                        } ?: Log.d("***** ExoPlayerViewModel", "tried updating when activity was nil")
                    } else {
                        Log.d("***** ExoPlayerViewModel", "tried updating when activity was nil")
                    }
                }

                // Only logs the receiver's idle reason and content id; it changes no state.
                override fun onEvents(player: Player, events: Player.Events) {
                    Log.d("Cast Idle", castContext.sessionManager?.currentCastSession?.remoteMediaClient?.idleReason?.toString() ?: "NONE")
                    Log.d("Cast X", castContext.sessionManager?.currentCastSession?.remoteMediaClient?.mediaInfo?.contentId ?: "NONE")
                    Log.d("CAST SIZE", "0 x 0")
                }

                // Cast errors are only logged and never reach playbackError, unlike local player
                // errors.
                override fun onPlayerError(error: PlaybackException) {
                    Log.d("CAST Error", error.localizedMessage ?: "None")
                }

                override fun onPlayerErrorChanged(error: PlaybackException?) {
                    Log.d("CAST Error Changed", error?.localizedMessage ?: "None")
                }
            }.also { castPlayer.addListener(it) }

            // Opens the expanded controls after the media item and listener are in place.
            val intent = Intent(context, ExpandedControlsActivity::class.java)
            context.getActivity()?.startActivity(intent)
        }
    }

    fun handleCastStateChange(post: Entry, qualitySetting: VidQualitySetting, castState: MediaRouteViewModel.CastingState?, context: Context) {
        Log.d("\u274c", castState?.name ?: "null")
        when (castState) {
            MediaRouteViewModel.CastingState.CONNECTED -> {
                // The executor runs the work on the calling thread, and the task result is read
                // right away.
                val castContext = CastContext.getSharedInstance(context) { runnable -> runnable.run() }.result
                // The let yields Unit whenever the receiver already has media loaded and null when
                // it has none. Expanded controls open only if the loaded content id equals this
                // entry's cast file link.
                val initialized = castContext.sessionManager?.currentCastSession?.remoteMediaClient?.mediaInfo?.let { mediaInfo ->

                    if (mediaInfo.contentId == post.videoData?.getCastFile()?.link) {
                        val activity = context.getActivity()
                        val intent = Intent(activity, ExpandedControlsActivity::class.java)
                        activity?.startActivity(intent)
                    }
                }

                // Casting starts only when the receiver has no media loaded; if it already holds
                // another video, nothing new is cast.
                if (initialized === null) {
                    castVideo(post, qualitySetting, castContext, context = context)
                }

                // Local playback is paused in every connected case, so device and receiver do not
                // play together.
                pause()
            }
            // Saved seconds are converted to milliseconds before seeking, so 45.9 seeks to 45000
            // ms; without saved progress the local position is left as is.
            MediaRouteViewModel.CastingState.NOT_CONNECTED -> viewModelScope.launch {
                val lastPosition = entryRepository.getProgress(post.id)
                lastPosition?.let {
                    val seconds = it.toLong()
                    Log.d("\u2705", "NOT CONNECTED - setting progress to $seconds")
                    playerView.value?.player?.seekTo(seconds * 1000)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Records the post, wires fullscreen, and starts the asynchronous controller connection. The
     * player is attached later in attachPlayerToController.
     */
    fun initPlayer(post: Entry, qualitySetting: VidQualitySetting, previousTime: Uri?, encrypted: Boolean) {
        currentPost = post
        playerView.value?.setFullscreenButtonClickListener{ fullScreenClickEvent() }

        val sessionToken = SessionToken(context, ComponentName(context, PlaybackService::class.java))

        // Select the file to play
        var videoFile = post.videoData?.files?.find { it.quality == qualitySetting }

        // Uses the same fallback order as castVideo: requested quality, then hls, then the first
        // file.
        if(videoFile == null){
            videoFile = post.videoData?.files?.find { it.quality == VidQualitySetting.hls } ?: post.videoData?.files?.firstOrNull()
        }

        if(videoFile == null){
            playbackError.value = CustomPlaybackException(0, "No video file available for playback. Please try reloading this page or contact support@videoapp.example", Throwable())
            return
        }

        val videoLink: String = videoFile.link ?: ""
        // The extension is the text after the last dot of the final path segment; a link ending in
        // master.m3u8 gives m3u8.
        val videoExtension = File(videoLink).extension

        // Sent as connection hints, so the session side receives them when this controller
        // connects.
        val args = bundleOf(
            "POST" to post,
            "LocalUri" to previousTime,
            "is_encrypted" to encrypted,
            "VideoExtension" to videoExtension
        )

        val sessionBuilder = MediaController.Builder(context, sessionToken)

        sessionBuilder.setConnectionHints(args)

        mediaControllerFuture = sessionBuilder.buildAsync()
        // directExecutor runs the callback on whichever thread completes the future.
        mediaControllerFuture.addListener({ attachPlayerToController(this, post, videoLink) }, MoreExecutors.directExecutor())
    }

    fun pause() {
        playerView.value?.player?.pause()
    }

    fun play() {
        playerView.value?.player?.play()
    }

    /**
     * Returns true whenever a future was ever created, including on repeated calls.
     */
    fun releaseMediaController(): Boolean {
        if (::mediaControllerFuture.isInitialized) {
            MediaController.releaseFuture(mediaControllerFuture)
            return true
        }
        return false
    }

    /**
     * The coroutine parameter is this view model. By now the future is done, so get returns at
     * once; if the connection failed, get throws an ExecutionException.
     */
    private fun attachPlayerToController(coroutine: ExoPlayerViewModel, post: Entry, videoLink: String) {
        val controller = mediaControllerFuture.get()
        coroutine.playerView.value?.player = controller

        coroutine.viewModelScope.launch {
            // The media item is set only after the artwork request finishes. Loaded artwork
            // becomes JPEG bytes at quality 90, and a failed load gives an item with no artwork
            // data. A null synopsis throws.
            loadArtwork(coroutine, post)?.bitmap?.let {
                val stream = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                val byteArray = stream.toByteArray()

                controller.setMediaItems(
                    listOf(
                        buildMediaItem(
                            post.name,
                            post.synopsis!!,
                            post.link,
                            true,
                            videoLink.toUri(),
                            byteArray
                        )
                    )
                )
            } ?: controller.setMediaItems(
                listOf(
                    buildMediaItem(
                        post.name,
                        post.synopsis!!,
                        post.link,
                        true,
                        videoLink.toUri(),
                        null
                    )
                )
            )
        }

        // Mirrors the controller's state into the LiveData fields the UI observes.
        controller.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The screen stays on only while playback is running.
                coroutine.playerView.value?.keepScreenOn = isPlaying
                coroutine.isPlaying.value = isPlaying
            }

            override fun onPlaybackStateChanged(newState: Int) {
                coroutine.playbackState.value = newState
            }

            override fun onPlayerError(error: PlaybackException) {
                coroutine.playbackError.value = error
                // The error is shown to the UI and also sent to Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        })
    }

    /**
     * Builds a new ImageLoader on every call.
     */
    private suspend fun loadArtwork(coroutine: ExoPlayerViewModel, post: Entry): BitmapDrawable? {
        val loader = ImageLoader.Builder(coroutine.context).build()
        val request = ImageRequest.Builder(coroutine.context).data(post.images?.get("medium")).build()

        val result = loader.execute(request)

        // A failed request, or any drawable that is not a BitmapDrawable, gives null.
        return (result as? SuccessResult)?.drawable as? BitmapDrawable
    }
}
