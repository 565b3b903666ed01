/*
 * Composable body of the match-history dropdown, with two DropdownMenuItem entries split by a
 * divider and each wired to its own action object. Both actions capture the same expanded state
 * and tournament. Either choice passes false to setExpanded before its own callback runs, so the
 * list and single-tournament paths differ only in which callback receives the tournament.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Tournament

/**
 * The two callbacks are kept apart so the list entry and the single-tournament entry can be
 * handled differently.
 */
internal class MatchHistoryTournamentMenu(
    private val onClickTournamentList: (Tournament?) -> Unit,
    private val tournament: Tournament?,
    private val expanded: MutableState<Boolean>,
    private val onClickTournament: (Tournament?) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(ColumnScope: ColumnScope) {
        // Item texts are the static composable labels declared alongside the league profile view
        DropdownMenuItem(
            text = tournamentListMenuItemText,
            onClick = MatchHistoryTournamentListItemAction(
                onClickTournamentList,
                tournament,
                expanded
            )
        )
        // Separates the list entry above from the single-tournament entry below.
        HorizontalDivider()
        // Each recomposition builds fresh action objects from the current constructor values.
        DropdownMenuItem(
            text = tournamentMenuItemText,
            onClick = MatchHistoryTournamentItemAction(
                onClickTournament,
                tournament,
                expanded
            )
        )
    }
}
