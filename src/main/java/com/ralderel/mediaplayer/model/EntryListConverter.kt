/*
 * Turns a whole list of entries into one Gson JSON array string and parses such a string back.
 */
package com.ralderel.mediaplayer.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EntryListConverter {
    fun toEntries(jsonString: String?): List<Entry>
            = Gson().fromJson(jsonString,(object : TypeToken<List<Entry?>?>() {}).type)

    fun toString(entries: List<Entry>?): String
            = Gson().toJson(entries, (object : TypeToken<List<Entry?>?>() {}).type)
}
