/*
 * Converts between Date values and UTC timestamp strings with six fraction digits, showing "_"
 * when no date is available.
 */
package com.ralderel.mediaplayer.model.league

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A null receiver yields "_"; output uses the default time zone.
 */
fun Date?.laravelFormattedDateString(pattern: String = "d MMM y"): String {
    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH)
    return this?.let { formatter.format(it) } ?: "_"
}

/**
 * A parse failure throws here, unlike laravelDate, which returns null.
 */
fun String?.laravelFormattedDateString(pattern: String = "d MMM y 'at' HH:mm"): String {
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
    input.timeZone = TimeZone.getTimeZone("UTC")
    // Trims the fraction to three digits, since SSSSSS reads milliseconds: .123456 becomes .123.
    val date = this?.let { input.parse(it.replace(Regex("(\\.\\d{3})\\d+"), "$1")) }
    val output = SimpleDateFormat(pattern, Locale.ENGLISH)
    output.timeZone = TimeZone.getDefault()
    return date?.let { output.format(it) } ?: "_"
}

fun String.laravelDate(): Date? {
    val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
    input.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        input.parse(replace(Regex("(\\.\\d{3})\\d+"), "$1"))
    } catch (e: Exception) {
        null
    }
}

/**
 * A null date prints the current time; 123 ms prints as 000123.
 */
fun stringDate(date: Date?): String {
    val output = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
    output.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        output.format(date ?: Date())
    } catch (e: Exception) {
        ""
    }
}
