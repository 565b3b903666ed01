/*
 * Writes the chosen faction into the model's selectedFaction state, replacing any earlier choice.
 */
package com.ralderel.mediaplayer.ui.league

import com.ralderel.mediaplayer.model.league.Faction

class SelectFactionHandler(private val model: TournamentRegistrationCreationViewModel) : (Faction) -> Unit {
    override fun invoke(it: Faction) {
        model.selectedFaction.value = it
    }

}
