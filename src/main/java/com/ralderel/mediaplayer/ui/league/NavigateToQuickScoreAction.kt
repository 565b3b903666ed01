/*
 * Callback that builds a QuickScoreViewDestination from the captured league's id and hands it to
 * navigation.g with null.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.ui.destinations.QuickScoreViewDestination

internal class NavigateToQuickScoreAction(
    private val navigation: c_2,
    private val league: League,
) : () -> Unit {
    override fun invoke() {
        navigation.g(QuickScoreViewDestination(league.id), null)
    }
}
