package com.ralderel.mediaplayer.ui.league

/**
 * Defines a new action to handle user input of the match pin value.
 */
internal class MatchPinInputHandler(private val model: LeagueHomePageViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Longer input is ignored, not truncated: pasting 7 characters keeps the previous value.
        if (value.length <= 6) {
            model.matchPin.value = value
        }
    }
}
