/*
 * Forwards a no-argument event to the view model's refreshTournament.
 */
package com.ralderel.mediaplayer.ui.league

internal class RefreshTournamentAction(
    private val model: TournamentViewModel,
) : Function0<Unit> {
    override fun invoke() {
        model.refreshTournament()
    }
}
