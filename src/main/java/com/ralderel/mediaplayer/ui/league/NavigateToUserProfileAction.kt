/*
 * Callback that builds a UserLeagueProfileViewDestination from the captured leagueId and
 * reg.user.ID, then passes it to navigation.g with null. LeaderboardRankingItem creates one per
 * row.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination

internal class NavigateToUserProfileAction(
    private val navigation: c_2,
    private val leagueId: Int,
    private val reg: LeagueRegistration,
) : () -> Unit {
    override fun invoke() {
        navigation.g(
            UserLeagueProfileViewDestination(
                leagueId,
                reg.user.ID,
            ),
            null,
        )
    }
}
