/*
 * A Robolectric shadow of AudioTrack that makes the playback head a function of elapsed clock
 * time. play, pause and reads of the head all call advance, which folds the time since its last
 * call into head.
 */
package com.ralderel.mediaplayer

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The device's audio output, which takes the samples written to it at their sample rate.
 * Robolectric's stock shadow reports every frame written as played at once, so a player's audio
 * clock would run as fast as the machine writes. Here the playback head moves on with
 * Robolectric's clock while the track plays, at the track's sample rate, and never past the
 * frames written; pause holds it and flush sets it back to the start.
 */
@Implements(AudioTrack::class)
class DeviceAudioTrack : ShadowAudioTrack() {
    /**
     * This is the track being shadowed, read for its sample rate.
     */
    @RealObject private lateinit var track: AudioTrack
    private var head = 0L
    /** The clock's time up to which [head] is counted, while the track plays. */
    private var playingSince: Long? = null

    @Implementation
    override fun play() {
        super.play()
        // Frames are counted up to now before the clock restarts, so calling play on a track that
        // is already playing loses none.
        advance()
        playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        advance()
        playingSince = null
    }

    @Implementation
    override fun flush() {
        super.flush()
        head = 0
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = advance().toInt()

    private fun advance(): Long {
        val now = SystemClock.uptimeMillis()
        playingSince?.let { since ->
            head = minOf(super.getPlaybackHeadPosition().toLong(), head + (now - since) * track.sampleRate / 1000)
            playingSince = now
        }
        return head
    }
}
