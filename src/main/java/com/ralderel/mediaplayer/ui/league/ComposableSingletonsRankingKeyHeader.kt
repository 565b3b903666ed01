/*
 * Provides RankingKeyHeader both bare and wrapped in a Surface.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRankingKeyHeader {

    val lambda1: @Composable () -> Unit = {
        RankingKeyHeader()
    }

    /**
     * lambda1 is declared above, so it is already set when this reads it during object setup.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
