/*
 * Parses a colon-separated duration into seconds.
 */
package com.ralderel.mediaplayer.extensions

/**
 * Reads a formatted video duration such as "5:00" or "1:02:03" as a number of seconds (300,
 * 3723); null when any part is not a number.
 */
fun String.toSeconds(): Int? {
    // "1:02:03" folds to 1, then 62, then 3723, and an empty string gives null.
    return split(":").fold(0) { seconds, part ->
        seconds * 60 + (part.trim().toIntOrNull() ?: return null)
    }
}
