/*
 * Reformats an API date string for display.
 */
package com.ralderel.mediaplayer.extensions

import java.text.SimpleDateFormat

/**
 * A post's date ("yyyy-MM-dd HH:mm:ss", as the API sends postDateGMT) as "d MMM y", e.g.
 * "1 Jun 2024". A date that does not parse is returned unchanged.
 */
fun String.parseEntryDate(): String {
    // Parsing and formatting both use the device's time zone and locale, so the day shown is the
    // day written in the string.
    val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = try {
        parser.parse(this)
    } catch (e: Exception) {
        null
    } ?: return this
    return SimpleDateFormat("d MMM y").format(date)
}
