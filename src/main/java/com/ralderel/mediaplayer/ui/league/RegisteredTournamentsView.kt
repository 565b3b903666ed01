/*
 * Shows the list of tournaments the signed-in user is registered for, optionally narrowed by event
 * type. On first composition it asks the view model to fetch registrations for the current
 * account's user id. The view model's loadingData and registeredTournaments state then decide what
 * is drawn: a spinner while loading, a lazy list of rows once data is present, or an empty
 * placeholder when the list is null or empty. Tapping a row opens that tournament's screen, and
 * the top bar's back button navigates up.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.EventBusy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.TournamentViewDestination

/**
 * The model defaults to a Hilt-provided instance, while navigation and eventType must come from
 * the caller; eventType, null included, is handed to the fetch unchanged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisteredTournamentsView(
    model: RegisteredTournamentsViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
    eventType: Tournament.EventType?
) {
    val accountViewModel = LocalAccountViewModel.current

    // The key is the constant true, so the fetch runs once when this composable enters composition
    // and not on recomposition; a later change of user or eventType alone does not start it again.
    LaunchedEffect(true) {
        // With no signed-in user nothing is fetched, and the screen shows whatever state the model
        // already holds.
        accountViewModel.user?.let {
            model.fetchRegisteredTournaments(it.id, eventType)
        }
    }

    // Scaffold with top bar for back navigation
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Registered Events", overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading .value of the model's state here is what makes this screen recompose when
            // loading starts or ends.
            if (model.loadingData.value) {
                // The Box fills the available space, so the spinner's own Center alignment
                // overrides the Box's TopStart default and places it in the middle of the screen.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            } else {
                model.registeredTournaments.value?.let { registrations ->
                    if (registrations.isNotEmpty()) {
                        // The Scaffold's innerPadding is applied as content padding so the first
                        // row is not hidden under the top bar, in addition to the fixed 16dp outer
                        // padding.
                        LazyColumn(
                            modifier = Modifier.padding(16.dp),
                            contentPadding = innerPadding,
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // One item per registration that has a tournament attached
                            registrations.forEach { registration ->
                                registration.tournament?.let { tournament ->
                                    item {
                                        // Registrations whose tournament is null are skipped, so a
                                        // non-empty list in which every tournament is null renders
                                        // an empty list rather than the placeholder.
                                        TournamentRegistrationRowView(
                                            registration = registration,
                                            onClick = {
                                                navigation.navigate(TournamentViewDestination(tournament))
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Show empty view if no registrations
                        EmptyViewPlaceholder("No registered events", icon = Icons.Rounded.EventBusy)
                    }
                } ?: run {
                    // Show empty view if registrations are null
                    EmptyViewPlaceholder("No registered events", icon = Icons.Rounded.EventBusy)
                }
            }
        }
    }
}
