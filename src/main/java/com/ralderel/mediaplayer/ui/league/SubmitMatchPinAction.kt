package com.ralderel.mediaplayer.ui.league

import M.f0_2
import e0.e0_2

/**
 * Creates a handle for action requested to validate and set the user's match pin.
 */
internal class SubmitMatchPinAction(
    private val model: LeagueHomePageViewModel,
    private val presentingChangeMatchPinSheet: e0_2<Boolean>,
) : (f0_2) -> Unit {
    override fun invoke(scope: f0_2) {
        // Comparing with true treats a null pinValid as invalid, so an unchecked or bad pin leaves
        // the sheet open.
        if (model.pinValid == true) {
            presentingChangeMatchPinSheet.value = false
            model.updateMatchPin()
        }
    }
}
