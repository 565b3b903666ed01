/*
 * Formats byte counts for display and reads clock-style durations back into seconds.
 */
package com.ralderel.mediaplayer.base

import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

/**
 * A byte count in binary units, e.g. 1536 reads "1.5 KB" and 500 reads "500 B".
 */
val Long.formatAsFileSize: String
    get() {
        if (this < 1024) return "$this B"
        // Takes powers of 1024. For 1536, ln 1536 / ln 1024 ≈ 1.06 gives exponent 1 and the letter
        // 'K'. The cap at 6 keeps the index inside the six letters.
        val exponent = (ln(toDouble()) / ln(1024.0)).toInt().coerceAtMost(6)
        return String.format(Locale.US, "%.1f %cB", this / 1024.0.pow(exponent), "KMGTPE"[exponent - 1])
    }

/**
 * Seconds in a duration written as "h:mm:ss", "m:ss" or "s", e.g. "5:00" gives 300. A missing or
 * unreadable duration gives 0.
 */
fun getSecondsFromFormattedDuration(duration: String?): Int =
    duration?.split(":")?.fold(0) { total, part -> total * 60 + (part.trim().toIntOrNull() ?: return 0) } ?: 0
