/*
 * Handler for the tournament-list menu entry, in the same order as the single-tournament handler:
 * it collapses through setExpanded before forwarding the possibly null tournament to
 * onClickTournamentList.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Tournament

internal class MatchHistoryTournamentListItemAction(
    private val onClickTournamentList: (Tournament?) -> Unit,
    private val tournament: Tournament?,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setExpanded(expanded, false)
        onClickTournamentList.invoke(tournament)
    }
}
