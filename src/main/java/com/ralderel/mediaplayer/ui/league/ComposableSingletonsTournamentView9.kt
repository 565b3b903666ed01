/*
 * Draws the Material MoreVert icon, three vertical dots, as a parameterless composable with a
 * fixed content description, usable in any icon slot.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object `ComposableSingletonsTournamentView9` {
    @JvmStatic
    @Composable
    operator fun invoke() {
        Icon(Icons.Default.MoreVert, "Localized description")
    }
}
