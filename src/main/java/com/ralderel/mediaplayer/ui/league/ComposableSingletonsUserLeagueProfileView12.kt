/*
 * Draws the auto-mirrored back arrow with the content description "Back", so in right-to-left
 * layouts the arrow is flipped to point the other way.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object `ComposableSingletonsUserLeagueProfileView12` {
    @JvmStatic
    @Composable
    operator fun invoke() {
        Icon(Icons.AutoMirrored.Default.ArrowBack, "Back")
    }
}
