/*
 * Renders a search field by passing the caller's current text, the fixed text "Search players" and
 * three caller callbacks straight to SearchViewKt.searchField.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.ralderel.mediaplayer.ui.search.SearchViewKt
import e0.q_2
import e0.r_2
import s0.p_2

/**
 * Holds no state: searchText is only shown as given, so the field changes only when the owner
 * builds a new item with updated text after onSearchChanged fires.
 */
internal class LeaderboardSearchItem(
    private val searchText: String,
    private val onSearchChanged: (String) -> Unit,
    private val onClearSearch: () -> Unit,
    private val onBackPressed: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if (changed and 0x51 == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.leaderboardSection.<anonymous>.<anonymous> (LeagueOverview.kt:522)")
        }
        // The false, false and null arguments are fixed, so every field built here is configured
        // the same way.
        SearchViewKt.searchField(
            b_2.h(p_2.y, 8f), searchText, "Search players", false, false, null, onSearchChanged,
            onClearSearch, onBackPressed, composer, 28038, 32,
        )
        if (r_2.N()) {
            r_2.b0()
        }
    }
}
