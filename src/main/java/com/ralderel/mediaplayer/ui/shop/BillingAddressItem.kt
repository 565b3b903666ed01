/*
 * Builds the billing address entry of a list. Each invocation reads viewModel.billingAddress
 * through u0_2.q with the current Composer and wraps the result in BillingAddressContent. It
 * passes that content, a NavigateBackAction over navigation, shape P_2.a and the padding to
 * l1_2.o, then calls l1_2.k once after it.
 */
package com.ralderel.mediaplayer.ui.shop

import N8.c_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import b0.l1_2
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import e0.e0_2
import s0.p_2
import app.crash.encoding.u0_2
import z0.P_2

class BillingAddressItem(
    private val viewModel: CheckoutViewModel,
    private val navigation: c_2
) : Function3<a_2, Composer?, Int, Unit> {
    override fun invoke(itemScope: a_2, composer: Composer?, changed: Int) {
        // Only this read result reaches BillingAddressContent; the view model itself is not passed
        // down to the content.
        val address: e0_2 = u0_2.q(viewModel.billingAddress, composer)
        val shape = P_2.a
        val contentPadding = b_2.a(0, 0f, 2)
        // 372 is the mask of the parameters left at their defaults
        l1_2.o(
            NavigateBackAction(navigation),
            d_2.e(p_2.y, 1f),
            false,
            shape,
            null,
            null,
            null,
            contentPadding,
            null,
            m0.b_2.b(642356770, composer, BillingAddressContent(address)),
            composer,
            817892400,
            372
        )
        l1_2.k(null, 0f, 0L, composer, 0, 7)
    }
}
