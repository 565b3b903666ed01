/*
 * A callback that clears the view model's error by setting it to null.
 */
package com.ralderel.mediaplayer.ui.paywall

internal class PaywallViewErrorClear(
    private val viewModel: PaywallViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.error.value = null
    }
}
