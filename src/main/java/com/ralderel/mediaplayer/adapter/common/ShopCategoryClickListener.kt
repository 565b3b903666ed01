/*
 * Callback for a shop category click, generic over the category type.
 */
package com.ralderel.mediaplayer.adapter.common

interface ShopCategoryClickListener<ShopCategory> {
    fun onShopCategoryClick(shopCategory: ShopCategory)
}
