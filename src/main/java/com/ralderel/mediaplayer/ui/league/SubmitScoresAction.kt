/*
 * Opens the submit-scores view for the captured tournament, passing its id, and null for the
 * destination's other two arguments and for navigate's second.
 */
package com.ralderel.mediaplayer.ui.league

import navigation.Navigator
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination

internal class SubmitScoresAction(
    private val navigation: Navigator,
    private val tournament: Tournament,
) : Function0<Unit> {
    override fun invoke() {
        navigation.navigate(SubmitScoresViewDestination(tournament.id, null, null), null)
    }
}
