package com.ralderel.mediaplayer.model.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One selectable value of a product attribute. taxonomy is the slug of the attribute the term
 * belongs to, and slug is the value matched against a variation's "attribute_<taxonomy>" entry.
 */
@Parcelize
data class ShopAttributeTerm(
        var term_id: Int,
        var name: String,
        var slug: String,
        var taxonomy: String
) : Parcelable
