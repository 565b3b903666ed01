/*
 * Supplies the fixed label text for managing a registration.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda12: @Composable () -> Unit = {
    Text("Manage Registration")
}
