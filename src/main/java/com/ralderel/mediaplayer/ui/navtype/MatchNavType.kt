/*
 * Converts a Match navigation argument for a destination: routes get encoded text via the
 * serializer held by MatchNavType, while bundles and saved state keep the Match as a Parcelable;
 * matchNavType is the shared instance built on the default parcelable serializer.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.Match
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

@Suppress("UNCHECKED_CAST")
public val matchNavType: MatchNavType = MatchNavType(DefaultParcelableNavTypeSerializer(Match::class.java) as DestinationsNavTypeSerializer<Match>)

/**
 * Both encode and decode go through the injected serializer.
 */
class MatchNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Match>
) : DestinationsNavType<Match?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: Match?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: Match?): String {
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): Match? {
        // Only the exact decoded marker means null.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Match? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): Match? {
        // Reads with the deprecated untyped getParcelable overload, so a missing key yields null,
        // the same as a stored null.
        return bundle.getParcelable(key)
    }

}
