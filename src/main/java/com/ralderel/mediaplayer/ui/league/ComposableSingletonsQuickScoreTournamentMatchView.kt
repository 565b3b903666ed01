/*
 * Supplies the fixed composable pieces for the score submission screen: a dismiss label for row
 * content, an error label, a one-line title and a back icon.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

object ComposableSingletonsQuickScoreTournamentMatchView {
    /**
     * Needs a RowScope receiver, so it fits slots such as a button's content.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "Dismiss")
    }
    internal val lambda2: @Composable () -> Unit = @Composable {
        Text(text = "Error")
    }
    internal val lambda3: @Composable () -> Unit = @Composable {
        // The title is kept to one line, and any overflow ends in an ellipsis.
        Text(text = "Submit Score", overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
    internal val lambda4: @Composable () -> Unit = @Composable {
        // The "Back" description is what accessibility services announce for this icon.
        Icon(
            imageVector = backArrowIcon(),
            contentDescription = "Back",
        )
    }
}
