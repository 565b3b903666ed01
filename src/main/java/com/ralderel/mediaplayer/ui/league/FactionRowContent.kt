/*
 * Renders a FactionRow whose selection callback is a FactionSelectHandler bound to this faction
 * and the expanded flag. The handler is rebuilt on each recomposition.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.Faction

@Composable
fun FactionRowContent(
    faction: Faction,
    onSelectNewFaction: (Faction) -> Unit,
    expanded: MutableState<Boolean>
) {
    FactionRow(
        faction = faction,
        onSelectNewFaction = FactionSelectHandler(
            onSelectNewFaction,
            faction,
            expanded
        )
    )
}
