package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.TournamentRegistration

/**
 * Creates an action that responds to tapping on a user ranking.
 *
 * @param registration The user registration.
 * @param userTapped The action to take when a user is tapped.
 * @return A function that responds to tapping on a user ranking.
 */
internal fun userRankingTapAction(
    registration: TournamentRegistration?,
    userTapped: (Int) -> Unit
): () -> Unit = fun() {
    // Does nothing when either the registration or its user_id is null, so userTapped never sees a
    // missing ID.
    registration?.user_id?.let { userTapped(it) }
}
