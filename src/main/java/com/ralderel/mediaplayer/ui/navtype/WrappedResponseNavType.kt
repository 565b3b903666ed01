/*
 * Carries a WrappedResponse as a navigation argument. wrappedResponseNavType wraps a default
 * parcelable serializer for route text, escaped by encodeForRoute, with a fixed marker standing
 * for null; put and the two get overloads instead keep the WrappedResponse as a Parcelable in a
 * Bundle or SavedStateHandle.
 */
package com.ralderel.mediaplayer.ui.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

@Suppress("UNCHECKED_CAST")
public val wrappedResponseNavType: WrappedResponseNavType = WrappedResponseNavType(DefaultParcelableNavTypeSerializer(WrappedResponse::class.java) as DestinationsNavTypeSerializer<WrappedResponse>)

/**
 * Both text conversions go through stringSerializer.
 */
class WrappedResponseNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<WrappedResponse>
) : DestinationsNavType<WrappedResponse?>() {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: WrappedResponse?) {
        // Null is stored as a null entry, so get on the Bundle returns null for it just as for a
        // missing key.
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: WrappedResponse?): String {
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): WrappedResponse? {
        // The marker here is the decoded form of the %02null%03 written by serializeValue; any
        // other text goes to stringSerializer.
        return if (value != "\u0002null\u0003") stringSerializer.fromRouteString(value) else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): WrappedResponse? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): WrappedResponse? {
        return bundle.getParcelable(key)
    }

}
