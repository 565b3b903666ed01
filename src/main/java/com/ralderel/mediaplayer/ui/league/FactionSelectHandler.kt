/*
 * Selection callback that forwards its bound faction and then closes the dropdown.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Faction

class FactionSelectHandler(
    private val onSelectNewFaction: (Faction) -> Unit,
    private val faction: Faction,
    private val expanded: MutableState<Boolean>
) : (Faction) -> Unit {
    /**
     * The argument is ignored, so the faction given at construction is always passed on.
     */
    override fun invoke(it: Faction) {
        onSelectNewFaction(faction)
        expanded.value = false
    }

}
