/*
 * Shows a read-only dropdown of leagues and names the currently selected one. Picking an item
 * passes that league to onSetSelectedLeague and closes the menu. Only the open or closed state is
 * kept here; the caller owns the selection and must pass it back as selectedLeague.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.font.FontWeight

import com.ralderel.mediaplayer.model.league.League

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueSelectionView(
    modifier: Modifier = Modifier,
    leagues: List<League> = listOf(),
    selectedLeague: League?,
    onSetSelectedLeague: (league: League) -> Unit,
) {
    // Open state survives recomposition through remember and starts closed.
    var expanded by remember { mutableStateOf(false) }

    // The expanded-change callback flips the current state rather than using the value it is
    // given.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier,
    ) {
        // The field is read-only, so no text input service is provided to it.
        CompositionLocalProvider(LocalTextInputService provides null) {
            // menuAnchor places the menu against this field; with no selection the field shows
            // "_".
            TextField(
                modifier = Modifier.menuAnchor(),
                readOnly = true,
                value = selectedLeague?.name ?: "_",
                textStyle = androidx.compose.material3.MaterialTheme.typography.labelLarge,
                onValueChange = {},
                label = { Text("League") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                singleLine = true,
                colors = ExposedDropdownMenuDefaults.textFieldColors(),
            )
        }

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // An empty league list opens a menu with no items.
            for (league in leagues) {
                // Leagues are matched by id, so a different League object with the same id is
                // still shown bold.
                val isCurrent = selectedLeague != null && selectedLeague.id == league.id;

                // A click does not change the selection here; it takes effect only when the caller
                // passes the new selectedLeague back.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = league.name,
                            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                        )
                    },
                    onClick = {
                        onSetSelectedLeague(league)
                        expanded = false
                    }
                )
            }
        }
    }
}
