package com.ralderel.mediaplayer.ui.shop

import N8.c_2
import U.g_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import b0.l1_2
import com.ralderel.mediaplayer.ui.destinations.CardInputViewDestination
import com.ralderel.mediaplayer.ui.shop.viewmodels.CheckoutViewModel
import s0.b_2
import z4.o_2

@Composable
fun PaymentSection(viewModel: CheckoutViewModel, navigator: c_2) {
    // Collected as state, so the row recomposes whenever the card params change. A null value
    // renders an empty label.
    val params = viewModel.getCardParams().collectAsState()
    // Remembered per navigator, like the shipping row's editor action.
    val editPaymentMethod: () -> Unit = remember(navigator) { { navigator.g(CardInputViewDestination, null) } }
    TextButton(
        onClick = editPaymentMethod, modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape, contentPadding = PaddingValues(horizontal = 0.dp)
    ) {
        Row(verticalAlignment = b_2.I) {
            Text("Payment Method", modifier = Modifier.width(100.dp))
            val thisParams = params.value
            // takeLast(4) never throws. A shorter value shows whole after the dots, so "42"
            // displays as "••••42".
            if (thisParams != null) {
                val brand = thisParams.z
                o_2.c(brand.A, brand.z, Modifier.size(30.dp))
                // Only the last four digits of the card are shown
                Text(text = "••••" + thisParams.B.takeLast(4), modifier = Modifier.padding(horizontal = 8.dp))
                // With a card there are two weight-1 spacers, and they split the leftover width
                // evenly.
                Spacer(modifier = Modifier.weight(1f, true))
            } else {
                Text("")
            }
            Spacer(modifier = Modifier.weight(1f, true))
            Icon(imageVector = g_2.l(), contentDescription = "Payment")
        }
    }
    l1_2.k()
}
