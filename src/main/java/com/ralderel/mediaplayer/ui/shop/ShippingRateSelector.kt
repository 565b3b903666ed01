/*
 * Adapts a chosen shipping rate into a view-model update, binding the package it belongs to so a
 * rate picker only needs to pass the rate.
 */
package com.ralderel.mediaplayer.ui.shop

import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPackageShippingRate
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel

class ShippingRateSelector(private val viewModel: CheckoutViewModel, private val shopPackage: ShopPackage) : (ShopPackageShippingRate) -> Unit {
    override fun invoke(newRate: ShopPackageShippingRate) {
        viewModel.updateShippingChoices(newRate.id, shopPackage)
    }
}
