/*
 * Handler for the single-tournament menu entry that passes false for the shared menu state to
 * setExpanded, then forwards the captured tournament, which may be null, to onClickTournament.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Tournament

internal class MatchHistoryTournamentItemAction(
    private val onClickTournament: (Tournament?) -> Unit,
    private val tournament: Tournament?,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setExpanded(expanded, false)
        onClickTournament.invoke(tournament)
    }
}
