package com.ralderel.mediaplayer.fragment

import com.google.android.exoplayer2.Player
import com.ralderel.mediaplayer.ui.main.MainActivity

/**
 * Simple listener that starts or stops cast progress monitoring in the MainActivity
 * whenever the playing state changes.
 */
internal class CastVideoPlayerListener(private val fragment: EntryFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        val activity = fragment.activity
        if (activity != null) {
            // Monitoring runs only while playing with a loaded entry. Pausing, ending or a null
            // entry stops it. A detached fragment is ignored.
            if (isPlaying && fragment.entry != null) {
                (activity as MainActivity).monitorCastProgress(fragment.entry!!)
            } else {
                (activity as MainActivity).stopMonitoringCastProgress()
            }
        }
    }
}
