/*
 * Composable callable for a RowScope slot that emits an add button only when isUserPage is true
 * and emits nothing otherwise. Both the flag and the click callback are fixed at construction, so
 * the decision is the same on every recomposition. The scope parameter is not used by the body.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class UserLeagueMatchHistoryTopAppBarContent(private val isUserPage: Boolean,
                                                      private val onAddFactionSelected: Function0<Unit>) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // only the user's own page can add a faction
        if (isUserPage) {
            // The click lambda forwards to the stored callback; the theme's small shape and 16 dp
            // horizontal padding size the button.
            Button(
                onClick = { onAddFactionSelected() },
                shape = MaterialTheme.shapes.small,
                contentPadding = PaddingValues(horizontal = 16.dp)) {
                // A null content description gives accessibility services no label for this
                // icon-only button.
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }
    }

}
