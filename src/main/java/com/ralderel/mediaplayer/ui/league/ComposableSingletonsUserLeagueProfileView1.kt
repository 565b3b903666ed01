/*
 * Supplies the label "Dismiss" for a text button, and the RowScope receiver from the button is
 * accepted but not used.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object `ComposableSingletonsUserLeagueProfileView1` {
    @JvmStatic
    @Composable
    operator fun invoke(`$this$TextButton`: RowScope) {
        Text("Dismiss")
    }
}
