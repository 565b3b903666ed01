/*
 * Renders the shipping-address row of the checkout screen, followed by a divider. The address is
 * read from the checkout summary state, so the row recomposes when the summary changes, and
 * tapping the row opens the address editor in its shipping style.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.shop.ShopCheckoutSummary
import com.ralderel.mediaplayer.ui.destinations.AddressEditorViewDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ShippingSection(navigator: DestinationsNavigator, summary: State<ShopCheckoutSummary?>) {
    // Keyed on the navigator, the remembered lambda keeps the same identity across recompositions
    // and is rebuilt only when the navigator changes.
    val editShippingAddress: () -> Unit = remember(navigator) { {
        navigator.navigate(AddressEditorViewDestination(AddressEditorStyle.Shipping))
    } }
    TextButton(
        onClick = editShippingAddress, modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape, contentPadding = PaddingValues(horizontal = 0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Shipping Address", modifier = Modifier.width(100.dp))
            // A null summary and a summary without a destination both leave the address column
            // out, showing just the label and arrow.
            val destination = summary.value?.destination
            if (destination != null) {
                AddressColumn(address = destination)
            }
            // Takes all leftover width so the arrow sits at the right edge.
            Spacer(modifier = Modifier.weight(1f, true))
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Shipping")
        }
    }
    HorizontalDivider()
}
