package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.TournamentRegistration
import q8.f_2

/**
 * Requires a c_2 at run time: the constructor accepts any b_2, but serializing and parsing both
 * cast it.
 */
class TournamentRegistrationNavType(
    private val stringSerializer: b_2
) : a_2<TournamentRegistration?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: TournamentRegistration?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: TournamentRegistration?): String {
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): TournamentRegistration? {
        // Matches the decoded null marker that serializeValue writes as %02null%03; everything
        // else must decode to a TournamentRegistration or the cast throws.
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as TournamentRegistration else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): TournamentRegistration? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): TournamentRegistration? {
        return bundle.getParcelable(key)
    }

}
