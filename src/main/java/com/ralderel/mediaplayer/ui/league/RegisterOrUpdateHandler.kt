/*
 * Submit action that chooses between creating and updating a registration. With no current
 * registration in the model, it registers for the bound tournament; otherwise it updates the
 * existing registration.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.Tournament

class RegisterOrUpdateHandler(
    private val model: TournamentRegistrationCreationViewModel,
    private val tournament: Tournament
) : () -> Unit {
    override fun invoke() {
        val registration = model.tournamentRegistration.value
        if (registration == null) {
            model.registerToTournament(tournament)
        } else {
            model.updateRegistration()
        }
    }

}
