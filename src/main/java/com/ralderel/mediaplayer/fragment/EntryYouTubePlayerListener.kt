package com.ralderel.mediaplayer.fragment

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.ralderel.mediaplayer.R
import kotlin.math.max

/**
 * Simple listener that will update the necessary playback monitoring state information.
 */
internal class EntryYouTubePlayerListener(
    private val youTubePlayerView: YouTubePlayerView,
    private val fragment: EntryFragment
) : AbstractYouTubePlayerListener() {
    /*
     * Adds two custom buttons, one to seek back 10 seconds and one to seek forward 10 seconds,
     * then loads the video at the stored progress.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // The player's own UI has no custom actions in this version of the library: the two
        // buttons sit in a custom layer over the player.
        val controls = youTubePlayerView.inflateCustomPlayerUi(R.layout.youtube_seek_controls)
        controls.findViewById<ImageButton>(R.id.custom_action_1).apply {
            setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.quantum_ic_replay_10_white_24)!!)
            setOnClickListener {
                // Clamped at zero, so going back from 4.5 seconds lands on 0 rather than -5.5.
                youTubePlayer.seekTo(
                    max((fragment.youtubeCurrentProgress - 10), 0.0f)
                )
            }
        }
        controls.findViewById<ImageButton>(R.id.custom_action_2).apply {
            setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.quantum_ic_forward_10_white_24)!!)
            setOnClickListener { youTubePlayer.seekTo(fragment.youtubeCurrentProgress + 10) }
        }
        // The saved progress arrives through a callback, and loading is posted to the UI thread. A
        // null progress starts the video at 0.
        fragment.viewModel.getProgress(fragment.entry!!.id) { f ->
            fragment.requireActivity().runOnUiThread {
                // A fixed id is used when the entry has no video detail.
                youTubePlayer.loadVideo(
                    fragment.viewModel.entryLiveData.value?.videoDetail?.id ?: "ekthcIHDt3I",
                    f ?: 0f
                )
            }
        }
        // This runs right after the progress request is made, before the video has loaded.
        fragment.addFullScreenListenerToPlayer()
    }


    /*
     * Records the progress through the view model and keeps the current position for seeking.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // The entry must be set on every tick, or this throws.
        fragment.viewModel.updateProgress(second, fragment.entry!!)
        // The 10-second seek buttons read this value, so they work from the last reported second.
        fragment.youtubeCurrentProgress = second
        super.onCurrentSecond(youTubePlayer, second)
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        fragment.youTubePlayerState = state
        super.onStateChange(youTubePlayer, state)
    }
}
