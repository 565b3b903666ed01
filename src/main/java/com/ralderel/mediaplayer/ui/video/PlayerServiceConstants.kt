/*
 * Holds the intent extra keys, playback type values, broadcast actions and notification channel id
 * that PlayerService shares with its callers.
 */
package com.ralderel.mediaplayer.ui.video

object PlayerServiceConstants {
    /**
     * Seek step in milliseconds: 10 seconds in either direction.
     */
    const val TIME_SKIP = 10_000L
    const val TIME_HEARTBEAT = 1_000
    const val ENTRY = "entry"
    const val PLAYER_URI = "player-uri"
    const val START_POSITION = "start-position"
    const val PLAYBACK_REMOTE = "playback-remote"
    const val PLAYBACK_LOCAL = "playback-local"
    const val PLAYBACK_STATE_CHANGED = "playback-state-changed"
    const val PLAY_WHEN_READY_CHANGED = "play-when-ready-changed"
    const val PLAYBACK_STATE = "playback-state"
    const val PLAY_WHEN_READY = "play-when-ready"
    const val CHANNEL_ID = "playback_channel"
    const val PLAYBACK_TYPE = "playback-type"
    const val ERROR = "player-service-error"
}
