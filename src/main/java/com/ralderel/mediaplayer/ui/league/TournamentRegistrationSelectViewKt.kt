/*
 * Lists the current user's tournament registrations, optionally for one league, and hands the
 * tapped registration back to the caller. On entry it asks the view model to fetch registrations
 * when none are held and a user is available. It then shows a spinner while loading, a placeholder
 * when the list is empty, or a titled list of rows.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EventBusy
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

@Composable
fun TournamentRegistrationSelectView(
    model: TournamentRegistrationViewModel,
    leagueId: Int?,
    contentPadding: PaddingValues,
    title: String,
    selectedRegistration: (TournamentRegistration) -> Unit,
) {
    val accountViewModel = LocalAccountViewModel.current
    // The constant key runs this once per entry into composition, not on every recomposition. The
    // emptiness check skips the fetch when the model already holds registrations.
    LaunchedEffect(true) {
        if (model.tournamentRegistrations.isEmpty()) {
            val user = accountViewModel.user
            // Without a user nothing is fetched, and the list keeps whatever the model already
            // holds.
            if (user != null) {
                model.fetchUserTournamentRegistrations(
                    user.id,
                    leagueId,
                )
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Loading is checked before emptiness, so a fetch in progress shows the spinner rather
        // than the placeholder.
        if (model.isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else if (model.tournamentRegistrations.isEmpty()) {
            EmptyViewPlaceholder(
                title = "No registered events are available.",
                icon = Icons.Rounded.EventBusy,
            )
        } else {
            // The fixed 16dp padding is applied around the list, while the caller's contentPadding
            // pads its contents.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp),
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    )
                }
                // If every registration lacks a tournament, only the title appears, because the
                // earlier emptiness check counts all registrations.
                for (registration in model.tournamentRegistrations) {
                    // Registrations without a tournament are not listed
                    if (registration.tournament != null) {
                        item {
                            TournamentRegistrationRowView(
                                registration = registration,
                                onClick = { selectedRegistration(registration) },
                            )
                        }
                    }
                }
            }
        }
    }
}
