/*
 * Callback that takes a league registration and hands navigation.g a user league profile
 * destination. The destination holds this league's id, the registration user's ID, and the faction
 * id, which is null when the registration has no faction.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination

class OpenUserLeagueProfileAction(
    private val navigation: c_2,
    private val league: League
): (LeagueRegistration) -> Unit {
    override fun invoke(leagueReg: LeagueRegistration) {
        navigation.g(
            UserLeagueProfileViewDestination(
                leagueId = league.id,
                userId = leagueReg.user.ID,
                factionId = leagueReg.faction?.id
            ),
            null
        )
    }
}
