/*
 * Holds fixed composable pieces for the match screen: an error label, a one-line title and a back
 * icon, all created once when the object is first used and then reused.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// Shared non-capturing composable lambdas used by MatchView.
object ComposableSingletonsMatchView {
    /**
     * Its value is whatever matchViewLambda1() returns, evaluated once during object
     * initialization.
     */
    internal val lambda1 = matchViewLambda1()
    internal val lambda2: @Composable () -> Unit = @Composable {
        Text(text = "Error")
    }
    internal val lambda3: @Composable () -> Unit = @Composable {
        Text(text = "Match Overview", overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
    internal val lambda4: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = backArrowIcon(),
            contentDescription = "Back",
        )
    }
}
