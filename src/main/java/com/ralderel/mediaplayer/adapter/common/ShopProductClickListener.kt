/*
 * Callback for a product click, passing the product and its binding.
 */
package com.ralderel.mediaplayer.adapter.common

interface ShopProductClickListener<ShopProduct, ShopProductItemBinding> {
    fun onShopProductClick(shopProduct: ShopProduct, binding: ShopProductItemBinding)
}
