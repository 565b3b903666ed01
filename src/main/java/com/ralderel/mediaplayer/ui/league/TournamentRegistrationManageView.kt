/*
 * Screen for creating or editing a tournament registration, with its state kept in
 * TournamentRegistrationCreationViewModel. A one-time effect seeds the model with the passed
 * registration and its faction, then requests the registration overview. The overview's factions
 * drive the body: a spinner while loading, a prompt to the league registration when there are
 * none, or a selectable list for physical events. The bottom button's handler comes from
 * RegisterOrUpdateHandler. The model's completion and error flags raise dialogs, and the
 * completion dialog returns true to the caller.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.destinations.LeagueRegistrationViewDestination

/**
 * Registers the signed-in user to [tournament], or changes the faction of their [registration].
 * Both need a league faction (from the league overview): physical events are entered with the
 * one the user picks, virtual events without one. A completed registration reports true back to
 * the screen that opened this one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentRegistrationManageView(
    tournament: Tournament,
    registration: TournamentRegistration?,
    insets: PaddingValues,
    model: TournamentRegistrationCreationViewModel = hiltViewModel(),
    navigator: ResultBackNavigator<Boolean>,
    navNavigator: DestinationsNavigator,
) {
    // Without a signed-in user, no overview is requested and the league-registration button below
    // does nothing.
    val accountViewModel = LocalAccountViewModel.current
    val user = accountViewModel.user
    // Any event type other than Virtual counts as physical and gets the faction list.
    val isVirtual = tournament.event_type == Tournament.EventType.Virtual

    // Keyed on a constant, so this runs once while the view stays in composition. The registration
    // is set before the overview loads, so the overview can preset its faction from the active
    // one only when there is nothing to keep.
    LaunchedEffect(true) {
        // Coming back to this screen, for instance from the league registration, runs this effect
        // again with the same model. The null checks keep what the model already holds instead of
        // resetting it to the arguments.
        if (model.tournamentRegistration.value == null) {
            model.tournamentRegistration.value = registration
        }
        if (model.selectedFaction.value == null) {
            model.selectedFaction.value = registration?.faction
        }
        val leagueId = tournament.league_id
        // With no user or no league_id the overview is never requested, so once loading is not in
        // progress the body falls through to the no-faction prompt.
        if (user != null && leagueId != null) {
            model.fetchRegistrationOverview(user.id, leagueId)
        }
    }

    // Only the dismiss button closes the screen; it reports true to the caller.
    if (model.completedTournamentRegistration.value) {
        // completedTournamentRegistration is never reset here, so the dialog comes back on every
        // recomposition until the screen is left. The empty onDismissRequest ignores back presses
        // and outside taps.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { navigator.navigateBack(result = true) }, content = successDialogDismissText)
            },
            icon = successDialogIcon,
            title = successDialogTitle,
        )
    }

    // Setting error to null is what removes this dialog. An error without a localized message
    // shows only the title and the button.
    model.error.value?.let { error ->
        AlertDialog(
            onDismissRequest = { model.error.value = null },
            confirmButton = {
                TextButton(onClick = { model.error.value = null }, content = errorDialogDismissText)
            },
            title = errorDialogTitle,
            text = {
                error.localizedMessage?.let { Text(it) }
            },
        )
    }

    // Only the caller's bottom inset is applied, as padding around the whole scaffold.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = topBarTitle,
                navigationIcon = {
                    IconButton(onClick = { navNavigator.navigateUp() }, content = backIcon)
                },
                colors = TopAppBarDefaults.topAppBarColors(),
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                headerIcon()
                Text(
                    text = tournament.name,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Only this hint depends on the event type here; the faction list below is hidden
                // separately for virtual events.
                Text(
                    text = if (isVirtual) {
                        "Virtual events are registered without a faction."
                    } else {
                        "Select the league faction you will play at this event."
                    },
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            HorizontalDivider()

            val overview = model.registrationOverview.value
            // weight(1f) gives this box the height the header and button leave over, which keeps
            // the button pinned at the bottom.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                if (model.isLoading.value) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                } else {
                    // A missing overview and an empty faction list lead to the same prompt.
                    val factions = overview?.factions.orEmpty()
                    if (factions.isEmpty()) {
                        // Without a league faction the user is sent to the league registration to
                        // pick one first.
                        Column(
                            modifier = Modifier.align(Alignment.Center).padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Text(
                                "You have no league faction yet.",
                                textAlign = TextAlign.Center,
                            )
                            // The overview's league id comes first and the tournament's is the
                            // fallback, for example when the overview never loaded. If both are
                            // null, the button does nothing.
                            val leagueId = overview?.league?.id ?: tournament.league_id
                            OutlinedButton(
                                onClick = {
                                    if (user != null && leagueId != null) {
                                        navNavigator.navigate(LeagueRegistrationViewDestination(user.id, leagueId))
                                    }
                                },
                                content = selectFactionButtonText,
                            )
                        }
                    } else if (!isVirtual) {
                        // Reached only for physical events with at least one faction; a virtual
                        // event that has factions leaves this box empty.
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Rows are keyed by faction id, so each row keeps its identity when
                            // the list changes.
                            items(factions, key = { it.id }) { faction ->
                                // The selected faction's row is highlighted.
                                val selected = model.selectedFaction.value?.id == faction.id
                                // Tapping a row stores that faction in the model, which moves the
                                // highlight.
                                FactionRow(
                                    modifier = if (selected) {
                                        Modifier.background(MaterialTheme.colorScheme.surfaceVariant)
                                    } else {
                                        Modifier
                                    },
                                    faction = faction,
                                    selectedFaction = { model.selectedFaction.value = it },
                                )
                                HorizontalDivider()
                            }
                        }
                    }
                }
            }

            // Registers when there is no registration yet, otherwise updates the existing one. The
            // model decides when the button is usable (overview loaded, a new faction selected).
            Button(
                onClick = RegisterOrUpdateHandler(model, tournament),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = !model.registrationButtonDisabled,
            ) {
                // The label gets the model's registration, not the argument, so it follows what
                // the model holds after the effect above has seeded it.
                RegistrationButtonContent(model, model.tournamentRegistration.value)
            }
        }
    }
}
