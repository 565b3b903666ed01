/*
 * Passes a TournamentLeaderboardEntry.User between destinations. userNavType plugs a default
 * parcelable serializer into UserNavType; route text is produced and read back through that
 * serializer, with null written as a marker, while put and both get overloads keep the User as a
 * Parcelable in a Bundle or SavedStateHandle.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

@Suppress("UNCHECKED_CAST")
public val userNavType: UserNavType = UserNavType(DefaultParcelableNavTypeSerializer(TournamentLeaderboardEntry.User::class.java) as DestinationsNavTypeSerializer<TournamentLeaderboardEntry.User>)

class UserNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<TournamentLeaderboardEntry.User>
) : DestinationsNavType<TournamentLeaderboardEntry.User?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: TournamentLeaderboardEntry.User?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: TournamentLeaderboardEntry.User?): String {
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): TournamentLeaderboardEntry.User? {
        // Any string other than that decoded marker, including an empty one, goes to the
        // serializer.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): TournamentLeaderboardEntry.User? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): TournamentLeaderboardEntry.User? {
        return bundle.getParcelable(key)
    }

}
