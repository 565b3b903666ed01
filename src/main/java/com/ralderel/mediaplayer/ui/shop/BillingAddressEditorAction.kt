package com.ralderel.mediaplayer.ui.shop

import N8.c_2
import com.ralderel.mediaplayer.ui.destinations.AddressEditorViewDestination

/**
 * Billing counterpart of the shipping editor action. It opens the same address editor destination.
 */
class BillingAddressEditorAction(private val navigator: c_2) : () -> Unit {
    override fun invoke() {
        navigator.g(AddressEditorViewDestination(AddressEditorStyle.Billing), null)
    }
}
