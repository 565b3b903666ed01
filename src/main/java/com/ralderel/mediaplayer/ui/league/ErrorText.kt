/*
 * Shows the current error's localized message, falling back to "Unknown error" when there is no
 * error or no message.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ErrorText(model: LeagueOverviewViewModel) {
    Text(
        text = model.error.value?.localizedMessage ?: "Unknown error"
    )
}
