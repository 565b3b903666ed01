/*
 * Renders RankingKeyHeader as the content of a lazy-list item, and the passed LazyItemScope goes
 * unused.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletonsTournamentView6` {
    @JvmStatic
    @Composable
    operator fun invoke(`item`: LazyItemScope) {
        RankingKeyHeader()
    }
}
