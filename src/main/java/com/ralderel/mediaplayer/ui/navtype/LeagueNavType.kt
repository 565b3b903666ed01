package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.League
import q8.f_2

class LeagueNavType(
    private val stringSerializer: b_2
) : a_2<League?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: League?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: League?): String {
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): League? {
        // The cast throws if C yields null or a non-League.
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as League else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): League? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): League? {
        return bundle.getParcelable(key)
    }

}
