/*
 * Binds profileRegistrationTapped to bestReg. MyLeagueRankContent creates it only when it draws
 * the "Best" row.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.LeagueRegistration

internal class OpenBestProfileAction(
    private val profileRegistrationTapped: (LeagueRegistration) -> Unit,
    private val bestReg: LeagueRegistration,
) : () -> Unit {
    override fun invoke() = profileRegistrationTapped(bestReg)
}
