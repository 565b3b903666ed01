/*
 * Supplies a button label: the text "Register" followed by a person icon, inside the caller's
 * RowScope.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

internal object `ComposableSingletonsTournamentView8` {
    @JvmStatic
    @Composable
    operator fun invoke(`$this$FilledTonalButton`: RowScope) {
        // An inner Row groups the text and icon as one child of the button's row, and the passed
        // scope is not used.
        Row {
            Text("Register")
            Icon(Icons.Default.Person, "Register")
        }
    }
}
