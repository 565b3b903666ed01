/*
 * Converts a LayoutStyle to its ordinal Int and back.
 */
package com.ralderel.mediaplayer.model

class LayoutStyleConverter {

    fun fromHealth(value: LayoutStyle): Int {
        return value.ordinal
    }

    fun toHealth(value: Int): LayoutStyle {
        // Round-trips only if SHOWS and ARTICLES have ordinals 0 and 1; any other value, such as
        // 5, yields SHOWS.
        return when (value) {
            0 -> LayoutStyle.SHOWS
            1 -> LayoutStyle.ARTICLES
            else -> LayoutStyle.SHOWS
        }
    }
}
