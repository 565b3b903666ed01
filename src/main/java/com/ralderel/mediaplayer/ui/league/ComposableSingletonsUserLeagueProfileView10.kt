/*
 * Renders the fixed word "Error" as a parameterless composable for use in a text slot.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object `ComposableSingletonsUserLeagueProfileView10` {
    @JvmStatic
    @Composable
    operator fun invoke() {
        Text("Error")
    }
}
