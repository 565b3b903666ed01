/*
 * Supplies a fixed label prompting the user to open event info.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda10: @Composable () -> Unit = {
    Text("Open event Info")
}
