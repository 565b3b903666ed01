/*
 * Callback for a shop order click, generic over the order type.
 */
package com.ralderel.mediaplayer.adapter.common

interface ShopOrderClickListener<ShopOrder> {
    fun onShopOrderClick(shopOrder: ShopOrder)
}
