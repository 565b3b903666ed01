/*
 * Converts Entry and its nested field types to JSON strings and back with Gson, one overload per
 * type.
 */
package com.ralderel.mediaplayer.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EntryConverter {
    /**
     * Each call builds a fresh Gson and passes a TypeToken type, so generic element types such as
     * the Int in List<Int> are kept despite erasure.
     */
    fun toString(videoResponse: VideoResponse?): String? = Gson().toJson(videoResponse, (object :
        TypeToken<VideoResponse>() {}).type)

    fun toString(intCollection: List<Int>?): String = Gson().toJson(intCollection, (object :
        TypeToken<List<Int>>() {}).type)

    fun toString(videoDetail: VideoDetail?): String = Gson().toJson(videoDetail, (object :
        TypeToken<VideoDetail>() {}).type)

    fun toString(map: Map<String, String>?): String = Gson().toJson(map, (object :
        TypeToken<Map<String,String>>() {}).type)

    fun toString(e: Entry?): String = Gson().toJson(e, (object : TypeToken<Entry>() {}).type)

    /**
     * Gson fills the Entry by reflection, independently of the Parcel format in Entry.
     */
    fun toEntry(string: String?): Entry = Gson().fromJson(string, (object : TypeToken<Entry>() {}).type)

    // Falls back to a single empty mapping when nothing could be parsed
    fun toImages(string: String?): Map<String, String> = Gson().fromJson<Map<String, String>?>(string, (object :
        TypeToken<Map<String,String>>() {}).type) ?: mapOf("" to "")

    fun toIntList(string: String?): List<Int> = Gson().fromJson(string,(object : TypeToken<List<Int>>() {}).type)

    fun toVidDetail(string: String?): VideoDetail? = Gson().fromJson(string, (object : TypeToken<VideoDetail>() {}).type)

    fun toVideoResponse(string: String?): VideoResponse? = Gson().fromJson(string, (object : TypeToken<VideoResponse>() {}).type)
}
