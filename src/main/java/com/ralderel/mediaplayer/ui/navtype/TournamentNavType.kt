package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.Tournament
import q8.f_2

class TournamentNavType(
    private val stringSerializer: b_2
) : a_2<Tournament?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: Tournament?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: Tournament?): String {
        // The null marker leaves percent-encoded and is matched decoded in parseValue; the two
        // literals must stay in step.
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): Tournament? {
        // Any other text goes to C; a null or non-Tournament result makes the cast throw.
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as Tournament else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Tournament? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): Tournament? {
        return bundle.getParcelable(key)
    }

}
