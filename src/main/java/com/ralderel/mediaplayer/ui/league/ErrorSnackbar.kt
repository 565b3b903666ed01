/*
 * Renders a text button that clears the view model's error when clicked.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ErrorSnackbar(model: LeagueOverviewViewModel) {
    TextButton(
        onClick = ClearErrorAction(model)
    ) {

    }
}
