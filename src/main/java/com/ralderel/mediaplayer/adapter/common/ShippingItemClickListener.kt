/*
 * Callback for choosing a shipping rate, generic over the rate type.
 */
package com.ralderel.mediaplayer.adapter.common

interface ShippingItemClickListener<ShopPackageShippingRate> {
    fun onShippingSelected(rate: ShopPackageShippingRate)
}
