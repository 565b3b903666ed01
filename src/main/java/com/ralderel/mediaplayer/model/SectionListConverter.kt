/*
 * Serializes a list of Section to a JSON string with Gson and parses it back.
 */
package com.ralderel.mediaplayer.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SectionListConverter {

    @Suppress("unused")
    fun toSections(value: String?): List<Section> {

        // Both a null value and the text "null" yield an empty list without calling Gson.
        return if (value == null) {
            listOf()
        } else{
            if (value == "null") {
                listOf()
            } else {
                Gson().fromJson(value, object : TypeToken<List<Section>>(){}.type)
            }
        }
    }

    @Suppress("unused")
    fun toString(list: List<Section>): String {

        return Gson().toJson(list, object : TypeToken<List<Section>>(){}.type)
    }
}
