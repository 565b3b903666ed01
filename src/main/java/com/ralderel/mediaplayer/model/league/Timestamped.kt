/*
 * Parses created_at and updated_at as UTC timestamps, giving null for a missing or unparsable
 * string.
 */
package com.ralderel.mediaplayer.model.league

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface Timestamped {
    var created_at: String?
    var updated_at: String?

    val created: Date?
        get() = created_at?.let { dateFromString(it) }

    val updated: Date?
        get() = updated_at?.let { dateFromString(it) }

    /**
     * Returns null when the string does not match the pattern, because the ParseException is
     * swallowed.
     */
    private fun dateFromString(string: String): Date? {
        // Built on every call rather than shared, since a SimpleDateFormat instance is not
        // thread-safe; Locale.US keeps parsing independent of the device locale.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
        // The pattern's 'Z' is quoted text, not a zone, so UTC has to be set here.
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // S counts milliseconds, so ".123456" would add 123456 ms; trimmed to ".123" it adds
            // 123 ms.
            fmt.parse(string.replace(Regex("(\\.\\d{3})\\d+"), "$1"))
        } catch (e: ParseException) {
            null
        }
    }
}
