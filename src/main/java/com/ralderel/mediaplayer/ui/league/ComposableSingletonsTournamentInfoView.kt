package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambdas used by the tournament info screen.
 */
object `ComposableSingletons$TournamentInfoViewKt` {
    /**
     * The RowScope receiver lets this lambda fill a button's content slot, unlike lambda_2.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text("Dismiss")
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text("Info")
    }
}
