/*
 * Renders a tournament's details as a short column of icon-and-text rows. The public composable
 * picks which rows to show from the tournament's optional fields and the callbacks it is given,
 * and the private row helper draws each one. The only state is the remembered flag behind the
 * members-only dialog: tapping that row sets it, and the dialog clears it.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Place
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.laravelFormattedDateString
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * The details of an event: dates, type and state, the user's registration, and links to the map
 * and the event info page. The links only show when the caller handles them and the tournament
 * has a location or info URL. A null tournament shows nothing.
 */
@Composable
fun TournamentInfoView(
    tournament: Tournament?,
    modifier: Modifier = Modifier,
    userRegistered: Boolean = false,
    openMapTapped: (() -> Unit)? = null,
    openUrlTapped: (() -> Unit)? = null,
) {
    // Returning before anything is composed means a null tournament gets no column, no dialog and
    // no dialog state.
    tournament ?: return
    // The membership explanation is a dialog, held only while this view stays composed.
    var showsRestrictionInfo by remember { mutableStateOf(false) }
    // The dialog is composed next to the column rather than inside it, and both of its dismiss
    // paths reset the same flag that the members-only row sets.
    if (showsRestrictionInfo) {
        AlertDialog(
            onDismissRequest = { showsRestrictionInfo = false },
            confirmButton = {
                TextButton(onClick = { showsRestrictionInfo = false }) {
                    Text("Dismiss")
                }
            },
            title = { Text("Info") },
            text = { Text("Registration for this event is open to Backstage members only.") },
        )
    }
    Column(
        modifier = modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The end date is only shown together with a start date.
        tournament.startDate?.let { start ->
            val end = tournament.endDate
            // Both dates go through laravelFormattedDateString. With an end date the row reads
            // start and end joined by a spaced hyphen; otherwise it shows just the start.
            InfoRow(
                Icons.Rounded.CalendarMonth,
                if (end != null) {
                    "${start.laravelFormattedDateString()} - ${end.laravelFormattedDateString()}"
                } else {
                    start.laravelFormattedDateString()
                },
            )
        }
        // This row is always present. Type and state print their enum constant names unchanged
        // while the registration state is lowercased, so a Virtual event's text begins "Virtual
        // event, ".
        InfoRow(
            Icons.Filled.Info,
            "${tournament.event_type.name} event, ${tournament.state.name}, registration ${tournament.registration_state.name.lowercase()}",
        )
        if (userRegistered) {
            InfoRow(Icons.Rounded.CheckCircle, "You are registered to this event")
        }
        // Comparing with true treats a null flag the same as false.
        if (tournament.is_membership_restricted == true) {
            InfoRow(
                Icons.Filled.Info,
                "Backstage members only",
                Modifier.clickable { showsRestrictionInfo = true },
            )
        }
        // The row needs both the data and a callback: a location without openMapTapped, or a
        // callback without a location, shows no row. The callback is handed to clickable
        // unchanged, so the caller does the opening.
        if (tournament.location != null && openMapTapped != null) {
            InfoRow(Icons.Rounded.Place, "Open map", Modifier.clickable(onClick = openMapTapped))
        }
        if (tournament.info_url != null && openUrlTapped != null) {
            InfoRow(Icons.Outlined.Language, "Open event Info", Modifier.clickable(onClick = openUrlTapped))
        }
    }
}

/**
 * Draws one row. The caller's modifier comes before the padding, so a clickable passed in also
 * covers the padding. The icon has no content description, which leaves the text as the only thing
 * announced.
 */
@Composable
private fun InfoRow(icon: ImageVector, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurface_low_opacity,
        )
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
