/*
 * Product attribute whose null options make ShopProduct.generateAttributes rebuild every
 * attribute's options from variation values.
 */
package com.ralderel.mediaplayer.model.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopProductAttribute(
        var name: String,
        var slug: String,
        var options: MutableList<ShopAttributeTerm>?
) : Parcelable
