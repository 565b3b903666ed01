/*
 * Serializes a Tournament navigation argument two ways: as encoded route text through the injected
 * serializer, and as a Parcelable in a Bundle or SavedStateHandle for put and get.
 * tournamentNavType supplies the default parcelable serializer, and a null Tournament is written
 * to routes as a marker that parseValue maps back to null.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.Tournament
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

@Suppress("UNCHECKED_CAST")
public val tournamentNavType: TournamentNavType = TournamentNavType(DefaultParcelableNavTypeSerializer(Tournament::class.java) as DestinationsNavTypeSerializer<Tournament>)

class TournamentNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Tournament>
) : DestinationsNavType<Tournament?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: Tournament?) {
        // A null Tournament is stored as a null entry under the key, which the Bundle get then
        // returns as null.
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: Tournament?): String {
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): Tournament? {
        // Any other text goes to the serializer.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Tournament? {
        // SavedStateHandle returns null when the key is absent.
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): Tournament? {
        return bundle.getParcelable(key)
    }

}
