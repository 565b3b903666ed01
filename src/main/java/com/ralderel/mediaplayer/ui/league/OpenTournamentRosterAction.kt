/*
 * Tournament callback that passes either a paywall or a tournament roster destination to
 * navigation.g; the viewer and the registration overview whose roster is wanted are fixed at
 * construction.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.LeagueRegistrationOverview
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination

internal class OpenTournamentRosterAction(private val user: User?,
                                          private val registrationOverview: LeagueRegistrationOverview,
                                          private val navigation: c_2): Function1<Tournament, Unit> {

    /**
     * && binds tighter than ||, so a null user always gets the paywall, while a non-null user
     * without membership gets it only for another player's overview, e.g. id 7 viewing ID 9.
     */
    override operator fun invoke(tournament: Tournament) {
        // open tournament roster view for the tournament
        if (user == null || !user.hasActiveBackstageMembership &&
            user.id != registrationOverview.ID) {

            // without a backstage membership only
            // the user's own roster can be viewed
            navigation.g(PaywallViewDestination, null)
            // Returning here stops the roster destination from also being sent after the paywall.
            return
        }

        // The roster is keyed by the overview's ID, not the viewer's id, so members can see other
        // players' rosters.
        navigation.g(UserTournamentRosterViewDestination(
            registrationOverview.ID,
            tournament.id), null)
    }

}
