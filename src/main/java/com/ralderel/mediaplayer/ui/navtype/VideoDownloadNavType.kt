/*
 * Converts a VideoDownload navigation argument between a Parcelable held in a Bundle or
 * SavedStateHandle and an escaped route segment. serializeValue and parseValue are the only
 * members that use the serializer given to the constructor, and they pair a fixed null marker with
 * each other.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.VideoDownload
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

@Suppress("UNCHECKED_CAST")
public val videoDownloadNavType: VideoDownloadNavType = VideoDownloadNavType(DefaultParcelableNavTypeSerializer(VideoDownload::class.java) as DestinationsNavTypeSerializer<VideoDownload>)

class VideoDownloadNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<VideoDownload>
) : DestinationsNavType<VideoDownload?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: VideoDownload?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: VideoDownload?): String {
        // encodeForRoute escapes the serializer's output so the text can sit inside a route.
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): VideoDownload? {
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): VideoDownload? {
        // The read value is cast to VideoDownload? unchecked; a missing key gives null.
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): VideoDownload? {
        return bundle.getParcelable(key)
    }

}
