/*
 * Clears the creation view model's error by setting its error holder's value to null whenever this
 * action is invoked.
 */
package com.ralderel.mediaplayer.ui.league

import kotlin.jvm.functions.Function0

internal class ClearErrorAction(private val model: TournamentRegistrationCreationViewModel) : Function0<Unit> {
    override operator fun invoke() {
        this.model.error.value = null
    }
}
