/*
 * Shows a bold "List" header with a list icon above a user's list text, or above a "No list found"
 * placeholder when there is no list. RosterView passes an empty title and a no-op tap handler to
 * ListContentView, so the text shows without a second title row and tapping it does nothing.
 */
package com.ralderel.mediaplayer.ui.league.rosters

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.ui.league.EmptyViewPlaceholder

/**
 * The header Row and the list content are emitted as siblings with no wrapping layout, so how they
 * are stacked depends on the caller's parent layout.
 */
@Composable
fun RosterView(listContent: String?) {
    Row(
        Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = "List")
        Text("List", fontWeight = FontWeight.Bold)
    }
    // An empty title skips the title Text inside ListContentView, and the empty lambda keeps the
    // text clickable but with no effect.
    ListContentView(listContent, title = "") { }
}

/**
 * A list's text under its title (no title row when [title] is empty). The text animates when the
 * list changes; a null list shows a "No list found" placeholder instead. Tapping the text calls
 * [onClick].
 */
@Composable
fun ListContentView(listContent: String?, title: String, onClick: () -> Unit) {
    Column {
        if (title.isNotEmpty()) {
            Text(title, Modifier.padding(horizontal = 8.dp), fontWeight = FontWeight.Bold)
        }
        // The transition is keyed on the whole string, so switching between null and text, or any
        // edit to the text, runs the animation.
        AnimatedContent(targetState = listContent, label = "") { list ->
            if (list == null) {
                EmptyViewPlaceholder("No list found", icon = Icons.AutoMirrored.Filled.List)
            } else {
                // Because clickable comes before padding, the 10dp padding is part of the tap
                // area.
                Text(list, Modifier.clickable(onClick = onClick).padding(10.dp))
            }
        }
    }
}
