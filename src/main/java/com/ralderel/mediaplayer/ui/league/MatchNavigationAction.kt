/*
 * Opens the match view for a tapped match; only the match id reaches the destination, with null as
 * navigate's second argument.
 */
package com.ralderel.mediaplayer.ui.league

import navigation.Navigator
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.ui.destinations.MatchViewDestination

internal class MatchNavigationAction(
    private val navigation: Navigator,
) : Function1<Match, Unit> {
    override fun invoke(match: Match) {
        navigation.navigate(MatchViewDestination(match.id), null)
    }
}
