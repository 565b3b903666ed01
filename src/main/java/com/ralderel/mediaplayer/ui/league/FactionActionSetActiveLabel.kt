/*
 * Composable label for the make-active action, drawn as a single Text inside a Row scope.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.model.league.Faction

internal class FactionActionSetActiveLabel(
    private val selectedFaction: Faction
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(RowScope: RowScope) {
        // Concatenates the captured faction's name, so a faction named North shows "Make North
        // active".
        Text("Make " + selectedFaction.name + " active")
    }
}
