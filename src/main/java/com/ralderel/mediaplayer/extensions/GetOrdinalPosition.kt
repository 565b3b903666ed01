/*
 * Adds an English ordinal suffix to an Int.
 */
package com.ralderel.mediaplayer.extensions

/**
 * A rank as an English ordinal: 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 4 -> "4th", 11 -> "11th",
 * 12 -> "12th", 13 -> "13th", 21 -> "21st", 102 -> "102nd". Callers fall back to their own text
 * ("--", "?") when a position is missing.
 */
fun Int.getOrdinalPosition(): String? {
    // The teens are checked first: 112 % 100 is 12, so 112 gets "th" even though it ends in 2.
    val suffix = if (this % 100 in 11..13) {
        "th"
    } else {
        when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    return "$this$suffix"
}
