/*
 * Lets a Scorecard be passed as a navigation argument. The shared scorecardNavType wraps a default
 * parcelable serializer; serializeValue and parseValue use it for route text, with a fixed marker
 * for null, and put and both get overloads store and read the Scorecard as a Parcelable.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

@Suppress("UNCHECKED_CAST")
public val scorecardNavType: ScorecardNavType = ScorecardNavType(DefaultParcelableNavTypeSerializer(Scorecard::class.java) as DestinationsNavTypeSerializer<Scorecard>)

class ScorecardNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Scorecard>
) : DestinationsNavType<Scorecard?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: Scorecard?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: Scorecard?): String {
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): Scorecard? {
        // Only the exact decoded marker returns null; an empty or any other string is handed to
        // the serializer.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Scorecard? {
        // The stored value is cast to Scorecard? without a runtime check, because the generic type
        // is erased.
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): Scorecard? {
        return bundle.getParcelable(key)
    }

}
