/*
 * Gathers the fixed composable pieces for the registration screen: a dismiss label for row
 * content, an error label, a one-line title and a back icon.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

object ComposableSingletonsPossibleRegistrationsView {
    /**
     * The RowScope receiver means it can only be invoked inside a row-like slot, such as a
     * button's content.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "Dismiss")
    }
    internal val lambda2: @Composable () -> Unit = @Composable {
        Text(text = "Error")
    }
    internal val lambda3: @Composable () -> Unit = @Composable {
        // maxLines = 1 with Ellipsis cuts a long title short with an ellipsis instead of wrapping
        // it.
        Text(text = "Register", overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
    internal val lambda4: @Composable () -> Unit = @Composable {
        // contentDescription gives accessibility services a spoken label for the icon.
        Icon(
            imageVector = backArrowIcon(),
            contentDescription = "Back",
        )
    }
}
