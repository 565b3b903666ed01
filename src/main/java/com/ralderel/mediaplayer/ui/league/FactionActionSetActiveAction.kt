/*
 * Confirm handler for the make-active alert that passes false for the shared alert flag, then
 * reports the captured selectedFaction to onSetFactionActive.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Faction

internal class FactionActionSetActiveAction(
    private val onSetFactionActive: (Faction) -> Unit,
    private val selectedFaction: Faction,
    private val presentingSetFactionActiveAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag update is requested before the callback is invoked.
        setPresentingSetFactionActiveAlert(presentingSetFactionActiveAlert, false)
        onSetFactionActive.invoke(selectedFaction)
    }
}
