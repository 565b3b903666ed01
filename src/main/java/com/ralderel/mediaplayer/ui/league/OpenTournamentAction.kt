/*
 * Tournament callback that wraps the whole Tournament object, not just its id, in a
 * TournamentViewDestination and passes it to navigation.g.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.TournamentViewDestination

internal class OpenTournamentAction(private val navigation: c_2): Function1<Tournament, Unit> {

    override operator fun invoke(tournament: Tournament) {
        // open tournament view
        navigation.g(TournamentViewDestination(tournament), null)
    }

}
