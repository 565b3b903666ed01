/*
 * Defines a PlaybackException whose message and error code come from the caller, with an empty
 * extras bundle and the current elapsed realtime as its timestamp.
 */
package com.ralderel.mediaplayer.ui.player

import android.os.Bundle
import android.os.SystemClock
import androidx.media3.common.PlaybackException

/**
 * [PlaybackException] carrying a custom error code and message.
 */
class CustomPlaybackException(
    errorCode: Int,
    customMessage: String,
    cause: Throwable? = null
) : PlaybackException(
    customMessage,
    cause,
    errorCode,
    Bundle.EMPTY,
    SystemClock.elapsedRealtime()
) {
    companion object {
        /**
         * The constructor does not use this code unless a caller passes it explicitly.
         */
        const val ERROR_CODE_CUSTOM = 1001
    }

    /**
     * Includes only the cause's message, not its type or stack trace.
     */
    override fun toString(): String {
        return "CustomPlaybackException(errorCode=$errorCode, customMessage=$message, cause=${cause?.message})"
    }
}
