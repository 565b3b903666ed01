/*
 * Builds the screen that shows one user's registration in a tournament.
 * UserTournamentRegistrationView starts the fetch through the view model and shows a spinner until
 * userRegistration is non-null. Once it is, the view passes the registration's player, tournament,
 * army list and matches to UserTournamentRegistrationBody. The body shows a header, then tabs that
 * switch between MatchHistoryView and the roster. The roster is shown only when the registration
 * is the logged-in user's or the user has a Backstage membership; otherwise a paywall ad appears.
 * Match taps and paywall taps come back up as callbacks, and the top-level view turns them into
 * navigation.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.TournamentPlayer
import com.ralderel.mediaplayer.model.league.laravelFormattedDateString
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.account.PaywallAdType
import com.ralderel.mediaplayer.ui.account.PaywallAdView
import com.ralderel.mediaplayer.ui.destinations.MatchViewDestination
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.league.rosters.RosterView
import com.ralderel.mediaplayer.ui.onboarding.ErrorAlert
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun MatchHistoryView(matches: List<Match>?, onMatchSelected: (Match) -> Unit) {
    // A null list and an empty list both show the placeholder, so callers do not need to tell them
    // apart.
    if (matches.isNullOrEmpty()) {
        EmptyViewPlaceholder("No Matches recorded", icon = Icons.Filled.Info)
    } else {
        LazyColumn {
            items(
                matches,
                key = { it.id },
            ) { match ->
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                ) {
                    // The timestamp label is drawn only when the match has an updated value;
                    // without one, the row starts with the scorecards.
                    match.updated?.let {
                        val text = it.laravelFormattedDateString()
                        Text(
                            text = text,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface_low_opacity,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    ScorecardsRow(
                        Modifier
                            .clickable {
                                onMatchSelected(match)
                            }
                            .padding(4.dp),
                        match,
                        true
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
fun UserTournamentRegistrationBody(
    player: TournamentPlayer?,
    tournament: Tournament?,
    listContent: String?,
    matches: List<Match>?,
    belongsToLoggedInUser: Boolean,
    hasLeagueAccess: Boolean,
    onMatchSelected: (Match) -> Unit,
    onPaywallTapped: () -> Unit,
) {
    // The selected tab lives only in this composable's remembered state. It starts at MatchHistory
    // each time the body enters composition, for example after the registration goes null and
    // comes back.
    var state by remember { mutableStateOf(UserTournamentRegistrationViewPickerState.MatchHistory) }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Each of these sections is drawn only when its part of the registration is present, so a
        // registration without a player or tournament still shows the tabs.
        player?.let { player ->
            PlayerHeaderView(
                player.display_name,
                player.faction,
                emptyList(),
                {},
                {},
            )
        }
        tournament?.let { tourney ->
            Text(
                text = tourney.name,
                modifier = Modifier.padding(8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            HorizontalDivider()
        }
        // The selected tab index comes from the state's value, and each tab is marked selected by
        // comparing values rather than enum identity.
        TabRow(selectedTabIndex = state.value) {
            // One tab is built for each enum entry, in declaration order, so adding an entry adds
            // a tab and needs a matching branch in the when below.
            UserTournamentRegistrationViewPickerState.values().forEach {
                Tab(
                    selected = state.value == it.value,
                    onClick = { state = it },
                    text = { Text(it.title) },
                )
            }
        }
        when (state) {
            UserTournamentRegistrationViewPickerState.MatchHistory -> {
                MatchHistoryView(matches, onMatchSelected)
            }
            UserTournamentRegistrationViewPickerState.Roster -> {
                // Either condition unlocks the roster. A user viewing their own registration sees
                // it without a membership.
                if (belongsToLoggedInUser || hasLeagueAccess) {
                    RosterView(listContent)
                } else {
                    // Tapping the ad calls onPaywallTapped, which the top-level view turns into
                    // navigation to the paywall.
                    PaywallAdView(PaywallAdType.LEAGUE, onPaywallTapped)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserTournamentRegistrationView(
    userId: Int,
    tournamentId: Int,
    insets: PaddingValues,
    model: UserTournamentRegistrationViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
) {
    val accountViewModel = LocalAccountViewModel.current
    // The constant key makes the fetch run once when the view enters composition; a later change
    // to userId or tournamentId while it stays composed does not fetch again.
    LaunchedEffect(true) {
        model.fetchRegistrationStatus(userId, tournamentId)
    }
    // Without its registration the screen has nothing to show, so the error leaves it.
    model.error.observeAsState().value?.let { ErrorAlert(it) { model.error.value = null; navigation.navigateUp() } }
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = { Text("Event Profile", overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(),
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Both the error and the registration come from the view model, so the alert and the
            // body or spinner below are decided independently on each composition.
            val registration = model.userRegistration.value
            // The spinner stays up for as long as userRegistration is null and no error is shown.
            registration?.let {
                UserTournamentRegistrationBody(
                    player = it.player,
                    tournament = it.tournament,
                    listContent = it.army?.list_content,
                    matches = it.tournament?.matches,
                    belongsToLoggedInUser = accountViewModel.user?.id == userId,
                    hasLeagueAccess = accountViewModel.user?.hasActiveBackstageMembership == true,
                    onMatchSelected = {
                        navigation.navigate(MatchViewDestination(
                            matchId = it.id
                        ))
                    },
                    onPaywallTapped = { navigation.navigate(PaywallViewDestination) },
                )
            } ?: run {
                // The Box fills the remaining space so the indicator is centred within the area
                // below the top bar.
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
        }
    }
}
