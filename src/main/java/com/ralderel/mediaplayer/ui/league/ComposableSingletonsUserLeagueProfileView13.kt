/*
 * Lays out a button's content as a plus icon followed by the text "Add Faction", centred
 * vertically and spaced 4 dp apart.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal object `ComposableSingletonsUserLeagueProfileView13` {
    @JvmStatic
    @Composable
    operator fun invoke(`$this$FilledTonalButton`: RowScope) {
        // The inner Row sets its own spacing and alignment, and the button's RowScope is ignored.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The "Add Faction" label hint
            Icon(Icons.Filled.Add, "Add Faction")
            // The icon is placed first, so it sits to the left of this label in left-to-right
            // layouts.
            Text("Add Faction")
        }
    }
}
