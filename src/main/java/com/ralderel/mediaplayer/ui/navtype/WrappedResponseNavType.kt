package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse
import q8.f_2

/**
 * The stringSerializer must be a c_2; both text conversions cast it and throw otherwise.
 */
class WrappedResponseNavType(
    private val stringSerializer: b_2
) : a_2<WrappedResponse?>(true) {

    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: WrappedResponse?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: WrappedResponse?): String {
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): WrappedResponse? {
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as WrappedResponse else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): WrappedResponse? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): WrappedResponse? {
        return bundle.getParcelable(key)
    }

}
