/*
 * Shows the title "Match History" on one line, and when space runs out the end is cut off and
 * replaced with an ellipsis.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal object `ComposableSingletonsUserLeagueProfileView11` {
    @JvmStatic
    @Composable
    operator fun invoke() {
        Text("Match History", overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
