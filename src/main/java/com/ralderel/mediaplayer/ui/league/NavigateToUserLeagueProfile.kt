/*
 * Fixes the navigation handle, league and user at construction, so callers can invoke it later
 * with no arguments.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination

/**
 * Navigates to the league profile of [user] within [league].
 */
internal class NavigateToUserLeagueProfile(
    private val navigation: c_2,
    private val league: League,
    private val user: User,
) : () -> Unit {
    override fun invoke() {
        // Only the two ids go into the destination, read at call time from the captured league and
        // user.
        navigation.g(UserLeagueProfileViewDestination(
            league.id,
            user.id,
        ), null)
    }
}
