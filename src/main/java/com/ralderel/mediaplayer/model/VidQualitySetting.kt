package com.ralderel.mediaplayer.model

//Class that manages what video quality the user wants to use
enum class VidQualitySetting(val rawValue: String) {
    hls("hls"),
    hd("hd"),
    sd("sd");

    fun toUserFriendlyName(): String {
        return when (this) {
            hls -> "Auto (HLS Streaming)"
            hd -> "High Definition"
            sd -> "Standard Definition"
        }
    }

    companion object {
        //Finds the setting with the given raw value, or null if none matches
        operator fun invoke(rawValue: String): VidQualitySetting? {
            // The match is case-sensitive, so "HD" returns null rather than hd.
            return values().firstOrNull { it.rawValue == rawValue }
        }
    }
}
