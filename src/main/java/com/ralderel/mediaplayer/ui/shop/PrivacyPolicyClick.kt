/*
 * Holds a view model and a Context so that a no-argument callback can later call
 * presentPrivacyPolicy with that Context.
 */
package com.ralderel.mediaplayer.ui.shop

import android.content.Context
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel

class PrivacyPolicyClick(
    private val viewModel: CheckoutViewModel,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        viewModel.presentPrivacyPolicy(context)
    }
}
