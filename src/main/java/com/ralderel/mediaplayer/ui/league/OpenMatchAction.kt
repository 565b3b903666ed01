/*
 * Match callback that builds a MatchViewDestination from the given match's id and passes it to
 * navigation.g with null as the second argument.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.ui.destinations.MatchViewDestination

internal class OpenMatchAction(private val navigation: c_2): Function1<Match, Unit> {

    override operator fun invoke(match: Match) {
        // open match detail view
        navigation.g(MatchViewDestination(match.id), null)
    }

}
