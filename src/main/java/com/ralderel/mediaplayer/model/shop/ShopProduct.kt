package com.ralderel.mediaplayer.model.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopProduct(
        var id: Int,
        var date_gmt: String,
        var title: String,
        var content: String? = null,
        var regularPrice: String,
        var salePrice: String,
        var price: String,
        var isInStock: Boolean,
        var type: String,
        var image: ShopImage? = null,
        var galleryImages: List<ShopImage>? = null,
        var variations: List<ShopProductVariation>? = null,
        var attributes: List<ShopProductAttribute>? = null,
        var sizeChart: String? = null,
        var categoryIDs: List<Int>? = null
) : Parcelable {

    /**
     * An unparsable or empty price counts as 0.0, so "12.50" gives 12.5 and "" gives 0.0.
     */
    val numberPrice: Double get() = price.toDoubleOrNull() ?: 0.0

    fun generateAttributes() {
        val myAtts = attributes ?: return
        val myVars = variations ?: return
        // only rebuild when at least one attribute has no options yet
        if (!myAtts.any { it.options == null }) return

        for (att in myAtts) {
            // Once triggered, every attribute's options are rebuilt, replacing any already
            // present.
            att.options = ArrayList()
            val realVarName = "attribute_${att.slug}"
            // find the associated value within each variation
            // add the value to the options list
            for (v in myVars) {
                // Slug "size" reads key "attribute_size"; variations without that key add nothing.
                v.attributes[realVarName]?.let {
                    att.options?.add(
                        ShopAttributeTerm(0, it, it, att.slug)
                    )
                }
            }
            // Keeps the first term for each name, in variation order.
            att.options = att.options?.distinctBy { it.name }?.toMutableList()
            // at this point we've resolved att.options
        }
        // at this point we've resolved all the variation attributes individually
    }

    fun generateGalleryImages() {
        val myVars = variations ?: return

        // Overwrites any existing gallery; variations without a "url" image are skipped.
        galleryImages = myVars.mapNotNull { v ->
            v.images["url"]?.let {
                ShopImage(medium = it)
            }
        }.toList()
    }
}
