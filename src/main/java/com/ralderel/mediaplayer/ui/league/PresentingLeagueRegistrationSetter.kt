/*
 * Sets the presenting-registration flag to true when invoked. It never clears the flag.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

class PresentingLeagueRegistrationSetter(private val presentingLeagueRegistration: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        presentingLeagueRegistration.value = true
    }

}
