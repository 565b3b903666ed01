/*
 * Callback for a shipping rate change on a shop package.
 */
package com.ralderel.mediaplayer.adapter.common

interface PackageClickListener<ShopPackage, ShopPackageShippingRate> {
    fun onShippingChanged(shopPackage: ShopPackage, shippingRate: ShopPackageShippingRate)
}
