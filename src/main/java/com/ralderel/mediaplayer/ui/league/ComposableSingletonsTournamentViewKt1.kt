/*
 * Supplies a one-line "Event" label that ends in an ellipsis when its space is too narrow.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val tournamentLambda1: @Composable () -> Unit = {
    Text("Event", overflow = TextOverflow.Ellipsis, maxLines = 1)
}
