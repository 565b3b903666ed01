/*
 * Wraps PaywallBodyView as a parameterless composable lambda, holding its five arguments as fields
 * so the body can go wherever a composable () -> Unit is expected.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.runtime.Composable
import navigation.Navigator

internal class PaywallScaffoldBodyContent(
    private val packages: List<RCPackage>,
    private val reviews: List<String>,
    private val navigation: Navigator,
    private val showSignInButton: Boolean,
    private val packageIdPurchaseTapped: (String) -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are forwarded positionally, in constructor order.
        PaywallBodyView(
            packages,
            reviews,
            navigation,
            showSignInButton,
            packageIdPurchaseTapped
        )
    }
}
