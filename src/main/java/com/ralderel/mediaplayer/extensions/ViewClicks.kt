/*
 * View helpers for throttled clicks and for visibility.
 */
package com.ralderel.mediaplayer.extensions

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets one click through per interval, so a double tap opens a screen or
 * sends a request once.
 */
fun View.setOnSingleClickListener(intervalMillis: Long = 600L, onClick: (View) -> Unit) {
    // Each listener keeps its own time, and starting at 0 lets the first click through.
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // For clicks at 1000 and 1400 ms, the second is dropped (400 < 600), and one at 1700
        // passes (700).
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            onClick(view)
        }
    }
}

/** Hides the view without keeping its space (GONE) when shouldBeGone, else shows it. */
fun View.gone(shouldBeGone: Boolean) {
    visibility = if (shouldBeGone) View.GONE else View.VISIBLE
}
