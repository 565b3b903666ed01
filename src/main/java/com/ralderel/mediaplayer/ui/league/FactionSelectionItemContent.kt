/*
 * Composable content for one faction entry in a selection menu, showing the faction's icon
 * resource and its name side by side in a Row.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.league.Faction

/**
 * Holds only the faction, and faction.icon is handed straight to painterResource, so it must be a
 * resource id that painterResource accepts.
 */
internal class FactionSelectionItemContent(
    private val faction: Faction
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children sit 4 dp apart and are centred vertically, so the 30 dp icon and the text line
        // up on a shared middle.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Faction icon tinted with the theme's onSurface colour
            Image(
                painter = painterResource(faction.icon),
                contentDescription = "Avatar",
                modifier = Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
            // Shows the name unchanged, with no styling beyond the Text defaults.
            Text(faction.name)
        }
    }
}
