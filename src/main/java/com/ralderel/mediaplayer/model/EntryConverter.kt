package com.ralderel.mediaplayer.model

import Z7.l
import com.google.gson.reflect.TypeToken

class EntryConverter {
    /**
     * Anonymous TypeToken subclasses keep generic types such as List<Int> and Map<String,String>,
     * which erasure would otherwise drop.
     */
    fun toString(videoResponse: VideoResponse?): String? = l().f(videoResponse, (object :
        TypeToken<VideoResponse>() {}).type)

    fun toString(intCollection: List<Int>?): String = l().f(intCollection, (object :
        TypeToken<List<Int>>() {}).type)

    fun toString(videoDetail: VideoDetail?): String = l().f(videoDetail, (object :
        TypeToken<VideoDetail>() {}).type)

    fun toString(map: Map<String, String>?): String = l().f(map, (object :
        TypeToken<Map<String,String>>() {}).type)

    fun toString(e: Entry?): String = l().f(e, (object : TypeToken<Entry>() {}).type)

    /**
     * Each reader passes the same type token as its matching toString writer.
     */
    fun toEntry(string: String?): Entry = l().c(string, (object : TypeToken<Entry>() {}).type)

    // Falls back to a single empty mapping when nothing could be parsed
    fun toImages(string: String?): Map<String, String> = l().c<Map<String, String>?>(string, (object :
        TypeToken<Map<String,String>>() {}).type) ?: mapOf("" to "")

    fun toIntList(string: String?): List<Int> = l().c(string,(object : TypeToken<List<Int>>() {}).type)

    fun toVidDetail(string: String?): VideoDetail? = l().c(string, (object : TypeToken<VideoDetail>() {}).type)

    fun toVideoResponse(string: String?): VideoResponse? = l().c(string, (object : TypeToken<VideoResponse>() {}).type)
}
