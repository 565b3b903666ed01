/*
 * Zero-argument action that builds a UserLeagueFactionRosterViewDestination from a user, league id
 * and faction fixed at construction, then passes it to navigation.g with null as the second
 * argument.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.ui.destinations.UserLeagueFactionRosterViewDestination

internal class OpenFactionRosterAction(private val user: User?,
                                       private val navigation: c_2,
                                       private val leagueId: Int,
                                       private val selectedFaction: Faction): Function0<Unit> {
    override fun invoke() {
        // A null user skips the call entirely, because the destination needs the user's id.
        user?.let { _user ->
            navigation.g(UserLeagueFactionRosterViewDestination(
                _user.id,
                leagueId,
                selectedFaction.id), null)
        }
    }

}
