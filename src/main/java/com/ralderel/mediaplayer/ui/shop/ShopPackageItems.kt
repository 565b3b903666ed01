/*
 * Builds the entry for the package at an index. The package's contents are matched to cart items
 * through shopViewModel.cartItem by resolvedID. ShopPackageView then gets the package, those cart
 * items and a CheckoutPackageAction over viewModel, after which l1_2.k is called.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import b0.l1_2
import com.ralderel.mediaplayer.model.shop.CartItem
import com.ralderel.mediaplayer.model.shop.ShopPackage
import com.ralderel.mediaplayer.model.shop.ShopPackageItem
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import com.ralderel.mediaplayer.ui.shop.viewmodels.ShopViewModel

class ShopPackageItems(
    private val items: List<*>,
    private val shopViewModel: ShopViewModel,
    private val viewModel: CheckoutViewModel
) : Function4<a_2, Int, Composer?, Int, Unit> {
    override fun invoke(itemScope: a_2, index: Int, composer: Composer?, changed: Int) {
        // A non-ShopPackage element, or an index outside items, throws here.
        val shopPackage = items[index] as ShopPackage
        val contents: Iterable<ShopPackageItem> =
            shopPackage.contents as Iterable<ShopPackageItem>
        val cartItems = ArrayList<CartItem>()
        for (content in contents) {
            val item = shopViewModel.cartItem(content.resolvedID)
            // Contents with no cart item are dropped, so cartItems can be shorter than contents,
            // or empty.
            if (item != null) {
                cartItems.add(item)
            }
        }
        ShopPackageView(
            shopPackage,
            cartItems,
            CheckoutPackageAction(viewModel, shopPackage),
            composer,
            ShopPackage.`$stable` or 0x40
        )
        l1_2.k(null, 0f, 0L, composer, 0, 7)
    }
}
