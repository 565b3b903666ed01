package com.ralderel.mediaplayer.model

import Z7.l
import com.google.gson.reflect.TypeToken

class EntryListConverter {
    /**
     * Both directions use the same List<Entry?> token, so the element types match.
     */
    fun toEntries(jsonString: String?): List<Entry>
            = l().c(jsonString,(object : TypeToken<List<Entry?>?>() {}).type)

    fun toString(entries: List<Entry>?): String
            = l().f(entries, (object : TypeToken<List<Entry?>?>() {}).type)
}
