/*
 * Shows a bold, centred Network Offline line across the full width, inside an animated visibility
 * block. The line is painted over a background colour chosen by the caller and drawn behind it by
 * HomeViewDrawBackground.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralderel.mediaplayer.theme.AppTypography

internal class HomeViewOfflineContent(
    private val backgroundColour: Color
) {
    @Composable
    fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope) {
        Text(
            text = "Network Offline",
            modifier = Modifier
                .fillMaxWidth()
                .drawBehind(remember(backgroundColour) { HomeViewDrawBackground(backgroundColour) }), color = MaterialTheme
            .colorScheme.onBackground, fontWeight = FontWeight.Bold, style = AppTypography
                .bodyLarge, textAlign = TextAlign.Center
        )
    }
}
