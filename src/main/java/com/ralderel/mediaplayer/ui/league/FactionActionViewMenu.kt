/*
 * Builds one dropdown item per faction, each showing a FactionRowContent row. Clicking the item
 * itself only closes the menu, while the row's selection callback both reports the faction and
 * closes the menu.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ralderel.mediaplayer.model.league.Faction

@Composable
fun ColumnScope.FactionActionViewMenu(
    factions: List<Faction>,
    expanded: MutableState<Boolean>,
    onSelectNewFaction: (Faction) -> Unit
) {
    // An empty factions list leaves the menu with no entries. Every item shares the close handler
    // remembered for this expanded state.
    factions.forEach { faction ->
        DropdownMenuItem(
            text = {
                FactionRowContent(
                    faction = faction,
                    onSelectNewFaction = onSelectNewFaction,
                    expanded = expanded
                )
            },
            onClick = remember(expanded) { FactionActionViewClose(expanded) }
        )
    }
}
