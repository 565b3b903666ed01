/*
 * Renders the billing row of the checkout screen as a full-width flat button whose label, current
 * billing address and trailing arrow all open the billing address editor when tapped. The address
 * arrives as a Compose State, so reading its value inside the row subscribes this composable, and
 * it recomposes when the address changes.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.shop.ShopAddress
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun BillingSection(
    navigator: DestinationsNavigator,
    billingAddress: State<ShopAddress?>
) {
    // A new BillingAddressEditorAction is built on each recomposition; it holds only the
    // navigator, so every instance navigates the same way.
    TextButton(
        onClick = BillingAddressEditorAction(
            navigator
        ), modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape, contentPadding = PaddingValues(horizontal = 0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Billing Address", modifier = Modifier.width(100.dp))
            val billingValue = billingAddress.value
            if (billingValue != null) {
                AddressColumn(address = billingValue)
            }
            // The weighted spacer takes the leftover width and pushes the arrow to the right edge,
            // even when no address column is drawn.
            Spacer(modifier = Modifier.weight(1f, true))
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Shipping")
        }
    }
}
