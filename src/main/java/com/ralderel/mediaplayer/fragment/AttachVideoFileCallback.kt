package com.ralderel.mediaplayer.fragment

import android.net.Uri
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.ralderel.mediaplayer.model.VideoFile

internal class AttachVideoFileCallback(
    private val fragment: EntryFragment,
    private val castPlayer: CastPlayer,
    private val videoFile: VideoFile
) : (Boolean) -> Unit {
    /**
     * The player view is only touched after switching to the UI thread.
     */
    override fun invoke(isCloudStorage: Boolean) {
        fragment.requireActivity().runOnUiThread {
            // Only cloud storage without a cast session yields a null uri. Every other case uses
            // the file's link.
            if (isCloudStorage && !castPlayer.isCastSessionAvailable) {
                // no cast session available: attach the player without a media uri
                fragment.attachExoplayerView(null)
            } else {
                // otherwise attach the player with the video file's link
                fragment.attachExoplayerView(Uri.parse(videoFile.link))
            }
        }
    }
}
