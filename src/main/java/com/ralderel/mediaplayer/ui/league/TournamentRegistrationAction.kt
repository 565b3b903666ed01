/*
 * Opens the user tournament registration view for a given registration id, pairing it with the
 * captured tournament's id; null goes as navigate's second argument.
 */
package com.ralderel.mediaplayer.ui.league

import navigation.Navigator
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination

internal class TournamentRegistrationAction(
    private val navigation: Navigator,
    private val tournament: Tournament,
) : Function1<Int, Unit> {
    override fun invoke(tournamentRegID: Int) {
        navigation.navigate(UserTournamentRegistrationViewDestination(tournamentRegID, tournament.id), null)
    }
}
