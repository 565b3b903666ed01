package com.ralderel.mediaplayer.ui.navtype

import J8.a_2
import J8.b_2
import T7.c_2
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralderel.mediaplayer.model.league.Scorecard
import q8.f_2

class ScorecardNavType(
    private val stringSerializer: b_2
) : a_2<Scorecard?>(true) {

    /**
     * The Bundle path stores the Parcelable object itself, not the serializer's string; null is
     * stored and read back as null.
     */
    @Suppress("DEPRECATION")
    override fun put(bundle: Bundle, key: String, value: Scorecard?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: Scorecard?): String {
        // Percent-encoded marker; parseValue compares the decoded form, so edit both together.
        return if (value == null) "%02null%03" else f_2.O((stringSerializer as c_2).N(value))
    }

    @Suppress("DEPRECATION")
    override fun parseValue(value: String): Scorecard? {
        return if (value != "\u0002null\u0003") (stringSerializer as c_2).C(value) as Scorecard else null
    }

    @Suppress("DEPRECATION")
    override fun get(savedStateHandle: SavedStateHandle, key: String): Scorecard? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): Scorecard? {
        return bundle.getParcelable(key)
    }

}
