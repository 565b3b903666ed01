/*
 * Builds the privacy policy entry by handing PrivacyPolicyView a PrivacyPolicyClick over the same
 * view model and Context; the item scope and the changed value go unused.
 */
package com.ralderel.mediaplayer.ui.shop

import android.content.Context
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel

class PrivacyPolicyItem(
    private val viewModel: CheckoutViewModel,
    private val context: Context
) : Function3<a_2, Composer?, Int, Unit> {
    override fun invoke(itemScope: a_2, composer: Composer?, changed: Int) {
        PrivacyPolicyView(PrivacyPolicyClick(viewModel, context), composer, 0)
    }
}
