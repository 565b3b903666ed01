package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Top app bar title content.
 *
 * @param viewState The tournament view state.
 * @return The title content.
 */
internal fun titleContent(viewState: TournamentViewState): @Composable () -> Unit =
    @Composable { Text(text = viewState.title) }
