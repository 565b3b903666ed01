/*
 * Lets a TournamentRegistration travel between screens as a navigation argument. In routes it is
 * turned into text by the constructor's serializer and escaped with encodeForRoute, with null as a
 * fixed marker; in a Bundle or SavedStateHandle it is kept as a Parcelable, so those paths never
 * call the serializer. tournamentRegistrationNavType is the ready-made instance.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * The unchecked cast only narrows the generic type, which is erased at runtime, so it cannot fail
 * here.
 */
@Suppress("UNCHECKED_CAST")
public val tournamentRegistrationNavType: TournamentRegistrationNavType = TournamentRegistrationNavType(DefaultParcelableNavTypeSerializer(TournamentRegistration::class.java) as DestinationsNavTypeSerializer<TournamentRegistration>)

/**
 * Serializing and parsing both go through the serializer given to the constructor.
 */
class TournamentRegistrationNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<TournamentRegistration>
) : DestinationsNavType<TournamentRegistration?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: TournamentRegistration?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: TournamentRegistration?): String {
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): TournamentRegistration? {
        // Matches the decoded null marker that serializeValue writes as %02null%03; everything
        // else is decoded by the serializer.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): TournamentRegistration? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): TournamentRegistration? {
        // The deprecated untyped getParcelable is used; an absent key gives null.
        return bundle.getParcelable(key)
    }

}
