/*
 * Binds profileRegistrationTapped to activeReg. MyLeagueRankContent uses it as the "Active" row's
 * callback.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.LeagueRegistration

internal class OpenActiveProfileSecondaryAction(
    private val profileRegistrationTapped: (LeagueRegistration) -> Unit,
    private val activeReg: LeagueRegistration,
) : () -> Unit {
    override fun invoke() = profileRegistrationTapped(activeReg)
}
