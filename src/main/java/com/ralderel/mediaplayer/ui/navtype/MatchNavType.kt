package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.Match
import q8.f_2

/**
 * Both encode and decode cast the injected b_2 to c_2, so any other b_2 throws on first use.
 */
class MatchNavType(
    private val stringSerializer: b_2
) : a_2<Match?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: Match?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: Match?): String {
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): Match? {
        // Only the exact decoded marker means null; the Match cast throws if C returns null.
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as Match else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Match? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): Match? {
        return bundle.getParcelable(key)
    }

}
