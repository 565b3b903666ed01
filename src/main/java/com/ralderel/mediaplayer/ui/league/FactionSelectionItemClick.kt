/*
 * Click handler for one faction entry that reports the captured faction to onFactionSelected
 * first, then passes false for the shared expanded state to setExpandedFactionSelection.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Faction

internal class FactionSelectionItemClick(
    private val onFactionSelected: (Faction) -> Unit,
    private val faction: Faction,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onFactionSelected.invoke(faction)
        setExpandedFactionSelection(expanded, false)
    }
}
