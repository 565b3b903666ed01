/*
 * Holds one lazy-list item lambda whose only content is RankingKeyHeader.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val rankingKeyHeaderItem: @Composable (LazyItemScope.() -> Unit) = {
    RankingKeyHeader()
}
