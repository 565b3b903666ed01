/*
 * A package-id callback that ignores its argument and does nothing.
 */
package com.ralderel.mediaplayer.ui.paywall

object PaywallPreviewTextNoop : (String) -> Unit {
    override fun invoke(packageId: String) {
    }
}
