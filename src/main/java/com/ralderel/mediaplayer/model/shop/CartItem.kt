package com.ralderel.mediaplayer.model.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One cart line: a product, the index of the chosen variation in product.variations, and how many
 * of it are in the cart. A product without variations is added with index 0.
 */
@Parcelize
data class CartItem(
    var count: Int,
    var product: ShopProduct,
    var selectedVariation: Int
) : Parcelable {

    /**
     * The variation at selectedVariation, or null when the product has no variations or the index
     * is out of range.
     */
    val selectedVariationItem: ShopProductVariation?
        get() = product.variations?.getOrNull(selectedVariation)

    /**
     * The id the shop knows this line by: the variation id when a variation is selected, otherwise
     * the product id.
     */
    val relativeID: Int
        get() = selectedVariationItem?.id ?: product.id

    /**
     * The selected variation's image when it has one, otherwise the product's thumbnail.
     */
    val imageUrl: String?
        get() = selectedVariationItem?.images?.get("src") ?: product.image?.shop_thumbnail

    /**
     * count times the unit price: the selected variation's display price, or the product's price
     * (0.0 when unparsable) when no variation is selected.
     */
    val priceTotal: Double
        get() = count * (selectedVariationItem?.displayPrice ?: product.numberPrice)
}
