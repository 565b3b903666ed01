/*
 * Describes a GMT timestamp as a time relative to now, using DateUtils.
 */
package com.ralderel.mediaplayer.extensions

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * The date (read as GMT in the given format) relative to now at minute resolution, e.g.
 * "5 minutes ago" or "2 days ago". A date that does not parse in the format is returned unchanged.
 */
fun String.timeAgoString(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val parser = SimpleDateFormat(format)
    // Without GMT the string would be read in the device's time zone, which would shift the result
    // by that zone's offset.
    parser.timeZone = TimeZone.getTimeZone("GMT")
    val date = try {
        parser.parse(this)
    } catch (e: Exception) {
        null
    } ?: return this
    val now = Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
    // MINUTE_IN_MILLIS as the minimum resolution keeps spans shorter than a minute from being
    // shown in seconds.
    return DateUtils.getRelativeTimeSpanString(date.time, now, DateUtils.MINUTE_IN_MILLIS).toString()
}
