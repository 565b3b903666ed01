/*
 * Embeds a YouTube player in a ViewModel, loads the selected entry's video at its saved position,
 * and writes the playback position back to the repository while it plays. The player view is
 * created, set up and initialized by hand at construction. Once the player is ready, the saved
 * progress is read and the video is loaded. Player callbacks feed LiveData for progress, state and
 * errors. A PLAYING state starts a once-a-second save loop on the main looper, and any other state
 * or onCleared stops it.
 */
package com.ralderel.mediaplayer.ui.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.repository.EntryRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YoutubePlayerViewModel(
    var context: Context,
    var entryRepository: EntryRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), YouTubePlayerListener, FullscreenListener {
  /**
   * Read when the player becomes ready and on every save tick; if it is still null then, the
   * fallback video loads from 0 and no progress is saved.
   */
  var post: Entry? = null
  /**
   * Holds the latest second from onCurrentSecond; progressCallback saves this value rather than
   * asking the player.
   */
  var currentProgress = MutableLiveData(0f)

  var playerState = MutableLiveData(PlayerState.UNKNOWN)

  var playbackError = MutableLiveData<PlayerError?>(null)

  /**
   * Nullable so onCleared can drop the view after releasing it.
   */
  var youTubePlayerView = MutableLiveData<YouTubePlayerView?>(YouTubePlayerView(context))
  val fullscreenViewContainer = MutableLiveData(FrameLayout(context))

  /**
   * Called after both entering and leaving fullscreen; it does nothing until a caller replaces it.
   */
  var fullScreenClickEvent = {}

  val progressHandler = Handler(Looper.getMainLooper())
  val progressCallback: Runnable = object : Runnable {
    override fun run() {
      val position = currentProgress.value
      // Skips null and sub-second positions, so 0.4f is not saved but 1.0f is.
      if (position is Float && !(position < 1)) {
        post?.let { entry ->
          Log.d("PlaybackService", "${entry.name} ⏱ $position s")
          val snapshot = EntryProgressSnapshot(entry.id, entry, position)
          val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            println("Caught during snapshot activity --> $ex")
          }
          // Runs on a new IO-dispatcher scope rather than viewModelScope, so clearing the
          // ViewModel does not cancel a write in flight; failures are only printed by
          // exceptionHandler.
          CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            entryRepository.updateProgress(snapshot)
          }
        }
      }
      // Re-schedules itself every second until stopMonitoringProgress() is called.
      progressHandler.postDelayed(this, 1000L)
    }
  }

  fun monitorProgress() {
    Log.d("*****YoutubePlayerViewModel", "Monitoring Progress")
    // Uses post rather than postDelayed, so the first save tick runs at once and later ticks
    // follow every 1000 ms.
    progressHandler.post(progressCallback)
  }

  fun stopMonitoringProgress() {
    Log.d("*****YoutubePlayerViewModel", "Stopping Monitoring Progress")
    // Removes every pending instance of progressCallback, which ends the self-rescheduling loop.
    progressHandler.removeCallbacks(progressCallback)
  }

  override fun onCleared() {
    // Stops the timer first so no tick queues another save while the view is being released.
    stopMonitoringProgress()
    youTubePlayerView.value?.let { view ->
      view.removeFullscreenListener(this)
      view.release()
    }
    youTubePlayerView.value = null
    super.onCleared()
  }

  init {
    // Runs after the property initializers above, so youTubePlayerView and its context already
    // exist.
    initialisePlayer()
  }

  // region Initialisation
  private fun initialisePlayer() {
    initialiseYouTubePlayerView()
    initialiseYouTubePlayer()
  }

  private fun initialiseYouTubePlayerView() {
    // Must be false before initialize is called, or the check in initialiseYouTubePlayer throws.
    youTubePlayerView.value?.enableAutomaticInitialization = false
    youTubePlayerView.value?.let { it.enableBackgroundPlayback(false) }
    youTubePlayerView.value?.layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  private fun initialiseYouTubePlayer() {
    youTubePlayerView.value?.let { it.addFullscreenListener(this) }

    // controls = 1 shows the player controls, fs = 1 enables the fullscreen button.
    val optionsBuilder = IFramePlayerOptions.Builder()
    optionsBuilder.controls(1)
    optionsBuilder.fullscreen(1)
    val playerOptions = optionsBuilder.build()

    youTubePlayerView.value?.let { view ->
      if (view.enableAutomaticInitialization) {
        throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
      }
      view.initialize(this, true, playerOptions)
    }

    youTubePlayerView.value?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
      override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // getSavedProgress suspends on the repository read, so it runs in viewModelScope and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
          getSavedProgress { progress ->
            val videoId = post?.videoDetail?.id ?: "ekthcIHDt3I"
            youTubePlayer.loadVideo(videoId, progress ?: 0f)
          }
        }
      }
    })
  }

  /**
   * Passes null to callback when post is unset, and otherwise passes the repository's value, which
   * may itself be null.
   */
  suspend fun getSavedProgress(callback: ((Float?) -> Unit)) {
    val entry = post
    if (entry == null) {
      callback(null)
      return
    }
    val callbackResult = entryRepository.getProgress(entry.id)
    callback(callbackResult)
  }
  // endregion

  // region Player listeners
  override fun onApiChange(youTubePlayer: YouTubePlayer) {

  }

  override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    // Only stores the value; saving happens in progressCallback.
    currentProgress.value = second
  }

  override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
    // Adds the library's fullscreen view to the container that the UI shows; onExitFullscreen
    // clears it with removeAllViews.
    fullscreenViewContainer.value!!.addView(fullscreenView)
    fullScreenClickEvent()
  }

  override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
    playbackError.value = error
  }

  override fun onExitFullscreen() {
    fullscreenViewContainer.value!!.removeAllViews()
    fullScreenClickEvent()
  }

  override fun onPlaybackQualityChange(
    youTubePlayer: YouTubePlayer,
    playbackQuality: PlaybackQuality
  ) {

  }

  override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {

  }

  override fun onReady(youTubePlayer: YouTubePlayer) {

  }

  override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
    Log.d("YoutubePlayerView", "✅ YTPV State: ${state.name}")
    playerState.value = state // Assign the state to your ViewModel class variable.
    // Every state other than PLAYING, including paused, buffering and ended, stops the save loop.
    when (state) {
      PlayerState.PLAYING -> {
        monitorProgress()
      }

      else -> stopMonitoringProgress()
    }
  }

  override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

  }

  override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

  }

  override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

  }
  // endregion
}
