/*
 * Binds profileRegistrationTapped to activeReg as a no-argument callback. MyLeagueRankContent
 * gives it to the header.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.LeagueRegistration

internal class OpenActiveProfileAction(
    private val profileRegistrationTapped: (LeagueRegistration) -> Unit,
    private val activeReg: LeagueRegistration,
) : () -> Unit {
    override fun invoke() = profileRegistrationTapped(activeReg)
}
