/*
 * Gives a model with string start and end dates Date views of them: reads parse the stored string
 * with laravelDate, and writes store the output of stringDate.
 */
package com.ralderel.mediaplayer.model.league

import java.util.Date

interface DateSpanable {
    var start_date: String?
    var end_date: String?

    // A null date is stored as an empty string, not null, so a later read passes that empty
    // string to laravelDate rather than returning null.
    var startDate: Date?
        get() = start_date?.laravelDate()
        set(value) {
            start_date = value?.let { stringDate(it) } ?: ""
        }

    var endDate: Date?
        get() = end_date?.laravelDate()
        set(value) {
            end_date = value?.let { stringDate(it) } ?: ""
        }
}
