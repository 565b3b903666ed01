/*
 * Moves a League navigation argument between Parcelable storage in a Bundle or SavedStateHandle
 * and text in a route; only the route path uses the wrapped serializer, and null is written as a
 * fixed marker.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.League
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * The generic cast is erased at runtime, so a mismatched type would surface only where a League is
 * later read.
 */
@Suppress("UNCHECKED_CAST")
public val leagueNavType: LeagueNavType = LeagueNavType(DefaultParcelableNavTypeSerializer(League::class.java) as DestinationsNavTypeSerializer<League>)

class LeagueNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<League>
) : DestinationsNavType<League?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: League?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: League?): String {
        // A non-null League becomes the serializer's string, then encodeForRoute escapes it so it
        // fits in one route segment.
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): League? {
        // Any other text is decoded by the serializer.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): League? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): League? {
        return bundle.getParcelable(key)
    }

}
