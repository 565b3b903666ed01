/*
 * Fills the payment-success dismiss button: a short label when showDismissButton is true,
 * otherwise a small spinner beside a fetching-account message.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaymentSuccessDismissButtonContent(private val showDismissButton: Boolean) {
    @Composable
    fun RowScope.Content() {
        if (showDismissButton) {
            Text("Let's Go!")
        } else {
            // The inner row centres the 20dp spinner and the text vertically, and the 8dp end
            // padding keeps the spinner apart from the text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(size = 20.dp)
                )
                Text(text = "Fetching account...")
            }
        }
    }
}
