/*
 * Renders the payment-method row of the checkout screen and the divider below it. The card
 * parameters come from the view model's LiveData, observed as Compose state so the row updates
 * when new card details are set. Tapping anywhere on the row opens the card input screen, and with
 * no card yet only the label and arrow carry content.
 */
package com.ralderel.mediaplayer.ui.shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.ui.destinations.CardInputViewDestination
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import com.stripe.android.model.DelicateCardDetailsApi
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The Stripe SDK marks reading raw card details, such as the number used below, with this opt-in
 * annotation.
 */
@OptIn(DelicateCardDetailsApi::class)
@Composable
fun PaymentSection(viewModel: CheckoutViewModel, navigator: DestinationsNavigator) {
    val params = viewModel.cardParams.observeAsState()
    // Remembered with the navigator as key, the click lambda keeps its identity across
    // recompositions and is rebuilt only when a different navigator is passed.
    val editPaymentMethod: () -> Unit = remember(navigator) { { navigator.navigate(CardInputViewDestination) } }
    TextButton(
        onClick = editPaymentMethod, modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape, contentPadding = PaddingValues(horizontal = 0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Payment Method", modifier = Modifier.width(100.dp))
            val thisParams = params.value
            // Example: a number of 4242424242424242 is shown as ••••4242, and takeLast returns a
            // number shorter than four characters whole.
            if (thisParams != null) {
                val brand = thisParams.brand
                Image(painterResource(brand.icon), brand.displayName, Modifier.size(30.dp))
                // Only the last four digits of the card are shown
                Text(text = "••••" + thisParams.number.takeLast(4), modifier = Modifier.padding(horizontal = 8.dp))
                Spacer(modifier = Modifier.weight(1f, true))
            } else {
                Text("")
            }
            // When a card is shown, this spacer and the one above split the free width equally;
            // otherwise this one alone pushes the arrow to the right edge.
            Spacer(modifier = Modifier.weight(1f, true))
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Payment")
        }
    }
    HorizontalDivider()
}
