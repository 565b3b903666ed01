/*
 * Wraps navigation to the address editor in its billing style as a no-argument function, so it can
 * serve directly as a click handler.
 */
package com.ralderel.mediaplayer.ui.shop

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.ui.destinations.AddressEditorViewDestination

class BillingAddressEditorAction(private val navigator: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navigate(AddressEditorViewDestination(AddressEditorStyle.Billing))
    }
}
