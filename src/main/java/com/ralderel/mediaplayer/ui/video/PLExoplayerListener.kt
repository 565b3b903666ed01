/*
 * Callbacks to PLExoplayer's owner: playback positions in milliseconds and fullscreen toggles.
 */
package com.ralderel.mediaplayer.ui.video

interface PLExoplayerListener {
    fun onUpdateProgress(position: Long)
    fun onToggleFullscreen()
}
