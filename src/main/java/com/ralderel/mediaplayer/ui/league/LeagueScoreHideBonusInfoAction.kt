/*
 * Hides the bonus-info alert by passing false with the shared flag to setShowingBonusInfoAlert.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

internal class LeagueScoreHideBonusInfoAction(
    private val showingBonusInfoAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowingBonusInfoAlert(showingBonusInfoAlert, false)
    }
}
