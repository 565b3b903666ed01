/*
 * Draws the card shown after a successful payment: an image, a bold thank-you title and a dismiss
 * button, stacked and centred in one column. The button's label and its enabled state both come
 * from showDismissButton, so the button can only be tapped once that flag is true, and a tap calls
 * onDismiss.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.appTypography

class PaymentSuccessCardContent(private val onDismiss: () -> Unit, private val showDismissButton: Boolean) {
    @Composable
    fun ColumnScope.Content() {
        // The column is centred within the parent column by its own alignment, and its children
        // are centred by horizontalAlignment.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // size(100.dp) fixes the image box, so the fillMaxWidth after it stays at 100dp; the
            // 8dp padding then shrinks the area the image is fitted into.
            Image(
                painter = painterResource(id = 2131231061),
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp)
                    .fillMaxWidth()
                    .padding(8.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = "Thanks for being a boss!",
                modifier = Modifier.padding(16.dp),
                fontWeight = FontWeight.Bold,
                style = appTypography.titleLarge,
            )
            // animateContentSize lets the button resize smoothly when its content switches from
            // the loading row to the shorter label.
            Button(
                onClick = onDismiss,
                modifier = Modifier
                    .animateContentSize()
                    .padding(16.dp),
                enabled = showDismissButton
            ) {
                // Content is a RowScope extension, so apply is used to call it inside the button's
                // row scope.
                PaymentSuccessDismissButtonContent(showDismissButton).apply {
                    Content()
                }
            }
        }
    }
}
