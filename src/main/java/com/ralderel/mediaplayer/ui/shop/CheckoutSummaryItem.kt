/*
 * Builds the checkout totals entry by passing the summary's subtotal, shipping total and total to
 * summaryView, then calls l1_2.k.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import b0.l1_2
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary

class CheckoutSummaryItem(
    private val checkoutSummary: ShopCheckoutSummary
) : Function3<a_2, Composer?, Int, Unit> {
    override fun invoke(itemScope: a_2, composer: Composer?, changed: Int) {
        // Only cartSubtotal has a fallback: a null value is shown as "_".
        summaryView(
            checkoutSummary.cartSubtotal ?: "_",
            checkoutSummary.cartShippingTotal,
            checkoutSummary.cartTotal,
            composer,
            0
        )
        l1_2.k(null, 0f, 0L, composer, 0, 7)
    }
}
