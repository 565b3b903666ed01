/*
 * A dismiss callback that performs no action when invoked.
 */
package com.ralderel.mediaplayer.ui.paywall

object PaymentSuccessDismiss : () -> Unit {
    override fun invoke() {
    }
}
