/*
 * Renders a compact season picker: a text button showing the selected season's name, which opens a
 * menu listing the given seasons. The only local state is the expanded flag; the button sets it,
 * and picking an item or dismissing the menu clears it. The view never stores a selection itself.
 * It hands the chosen season to the caller's callback, so the label changes only when the caller
 * passes a new selectedSeason.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.league.Season

/** A minimal drop-down menu for selecting a season; the current season is marked and the selected one is emphasised. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SeasonSelectionView(modifier: Modifier = Modifier,
                        seasons: List<Season> = listOf(),
                        selectedSeason: Season?,
                        currentSeason: Season?,
                        onSetSelectedSeason: (Season) -> Unit) {
    var expanded by remember { mutableStateOf(false) } // whether the drop-down menu is open

    Box(modifier = modifier) {
        // defaultMinSize lifts the button's 40dp minimum height, so it fits the compact box its
        // callers give it (20dp tall on the league home page).
        TextButton(contentPadding = PaddingValues(horizontal = 8.dp),
                   modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                   onClick = { expanded = true}) {
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                // With no selected season, an underscore is shown as a placeholder rather than an
                // empty label.
                Text(text = "${selectedSeason?.name ?: "_"}", style = MaterialTheme.typography.labelLarge)
                // The arrow icon follows the same expanded flag, so it flips while the menu is
                // open.
                ExposedDropdownMenuDefaults.TrailingIcon(expanded)
            }
        }
       // Placed inside the same Box as the button, so the menu drops down from the button.
       DropdownMenu(
           expanded = expanded,
           onDismissRequest = { expanded = false }) {
           // Items follow the list's order. An empty list opens a menu with no items.
           seasons.forEach { season ->
               val isCurrentSeason = currentSeason != null && currentSeason.id == season.id
               // Matching is by id, not object equality, so a separate Season object with the same
               // id still appears bold. One item can be both current and selected, shown as bold
               // "name (current)".
               val isSelectedSeason = selectedSeason != null && selectedSeason.id == season.id
               // The callback runs first, and only then is the menu closed.
               DropdownMenuItem(
                   onClick = {
                       onSetSelectedSeason.invoke(season)
                       expanded = false
                   },
                   text = {
                       Text(text = "${season.name}${if(isCurrentSeason) " (current)" else ""}",
                           fontWeight = if(isSelectedSeason) FontWeight.Bold else FontWeight.Normal)
                       }
               )
           }
       }
    }
}
