package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.VideoDownload
import q8.f_2

class VideoDownloadNavType(
    private val stringSerializer: b_2
) : a_2<VideoDownload?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: VideoDownload?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: VideoDownload?): String {
        // The null marker is percent-encoded here but compared decoded in parseValue; a change to
        // one literal must be made to both.
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): VideoDownload? {
        // A null or non-VideoDownload result from C throws at the cast.
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as VideoDownload else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): VideoDownload? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): VideoDownload? {
        return bundle.getParcelable(key)
    }

}
