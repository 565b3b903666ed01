/*
 * Supplies a Registered Events title and a back arrow icon, each built once and reused.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal object ComposableSingletonsRegisteredTournamentsView {

    /**
     * One line with an ellipsis stops the title from growing taller when the text does not fit.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = "Registered Events",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    /**
     * Accessibility services read Back aloud as this icon's label.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
