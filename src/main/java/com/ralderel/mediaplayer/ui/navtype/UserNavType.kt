package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import q8.f_2

class UserNavType(
    private val stringSerializer: b_2
) : a_2<TournamentLeaderboardEntry.User?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: TournamentLeaderboardEntry.User?) {
        // Bundle and SavedStateHandle hold the Parcelable itself; only route text passes through
        // the serializer.
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: TournamentLeaderboardEntry.User?): String {
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): TournamentLeaderboardEntry.User? {
        // The cast throws on a null or non-User result.
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as TournamentLeaderboardEntry.User else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): TournamentLeaderboardEntry.User? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): TournamentLeaderboardEntry.User? {
        return bundle.getParcelable(key)
    }

}
