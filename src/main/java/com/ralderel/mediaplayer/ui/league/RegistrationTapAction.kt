package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.TournamentRegistration

/**
 * Creates an action that responds to tapping on a tournament registration.
 *
 * @param userTapped The action to take when a registration is tapped.
 * @return A function that responds to tapping on a tournament registration.
 */
internal fun registrationTapAction(
    userTapped: (Int) -> Unit
): (TournamentRegistration) -> Unit =
    fun(reg: TournamentRegistration) { userTapped(reg.user_id) }
