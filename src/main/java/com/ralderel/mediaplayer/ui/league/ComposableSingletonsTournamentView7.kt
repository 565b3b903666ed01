/*
 * Draws a single back-arrow icon with the content description "Back", for use as a parameterless
 * icon slot.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The auto-mirrored variant flips the arrow in right-to-left layouts.
 */
internal object `ComposableSingletonsTournamentView7` {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // The "back" arrow
        Icon(Icons.AutoMirrored.Default.ArrowBack, "Back")
    }
}
