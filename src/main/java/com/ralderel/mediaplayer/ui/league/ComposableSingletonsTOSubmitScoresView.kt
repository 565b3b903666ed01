/*
 * Keeps the screen's fixed composable pieces as object fields, so each lambda is built once and
 * the same instance is reused on every call. They supply dialog text, a one-line title, a back
 * arrow icon, a submit label and a sample form body shown inside a Surface.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * Holds the composable lambdas used by the TO score submission screen.
 */
object `ComposableSingletons$TOSubmitScoresViewKt` {
    /**
     * Takes a RowScope receiver, so it fits slots whose content is laid out in a row, such as
     * button content.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("Dismiss")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text("Error")
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text("Dismiss")
    }

    internal val lambda_4: @Composable () -> Unit = {
        Text("Score Submitted!")
    }

    /**
     * A title longer than the bar is cut to one line ending in an ellipsis instead of wrapping.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Text("TO Score Submission", overflow = TextOverflow.Ellipsis, maxLines = 1)
    }

    internal val lambda_6: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
    }

    internal val lambda_7: @Composable RowScope.() -> Unit = {
        Text("Submit")
    }

    // Sample content for previewing the submission form
    internal val lambda_8: @Composable () -> Unit = {
        TOSubmitScoresViewBody(
            "Jordan Example", "99", true, {},
            "The Spiderman", "0", true, {},
            {}
        )
    }

    internal val lambda_9: @Composable () -> Unit = {
        Surface(content = lambda_8)
    }
}
