/*
 * Opening counterpart that passes true with the same shared flag to setShowingBonusInfoAlert.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

internal class LeagueScoreShowBonusInfoAction(
    private val showingBonusInfoAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowingBonusInfoAlert(showingBonusInfoAlert, true)
    }
}
