/*
 * Renders the screen for one league match. It loads the match by id through MatchViewModel and
 * shows its date, table, scorecards and location, a score button, and per-player roster tabs.
 * MatchView owns the view model, the logged-in user and the selected tab index. It turns them into
 * plain flags and callbacks, so MatchViewBody and the composables below it stay stateless and
 * previewable. Roster data is fetched per scorecard only for users with a backstage membership or
 * for the match's own player. Score taps send the owner to the player score form and a crew member
 * to the two-player crew form.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Scoreboard
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.league.Army
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.MatchLocation
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.model.league.TournamentPlayer
import com.ralderel.mediaplayer.model.league.laravelFormattedDateString
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onPrimaryContainer_low_opacity
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.account.PaywallAdType
import com.ralderel.mediaplayer.ui.account.PaywallAdView
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination
import com.ralderel.mediaplayer.ui.destinations.TOSubmitScoresViewDestination
import com.ralderel.mediaplayer.ui.league.rosters.RosterView

/**
 * Puts a table label above the scorecards row and the location name below it. The label carries
 * the table number only once the first scorecard has a score. For example, location number 3 with
 * a scored first scorecard reads "Table 3", while the same location with no score reads just
 * "Table". Without a location, neither label is drawn.
 */
@Composable
fun MatchScorecardRow(
    modifier: Modifier = Modifier,
    match: Match
) {
    Column(
        modifier = modifier,
    ) {
        // getOrNull(0) keeps an empty or null scorecard list from throwing; either case counts as
        // unscored.
        if (match.scorecards?.getOrNull(0)?.score != null && match.location != null) {
            Text(
                text = "Table ${match.location!!.number}",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                style = MaterialTheme.typography.labelSmall,
            )
        } else if (match.location != null) {
            Text(
                text = "Table",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        ScorecardsRow(match = match)
        // The name line needs both a location and its info; the inner it shadows the location, so
        // the text comes from the info object.
        match.location?.let {
            it.info?.let {
                Text(
                    text = it.name,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Navigation destination for a single match. It combines view model state with the account from
 * LocalAccountViewModel to decide what to fetch, what to show and where the score button leads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Destination
@Composable
fun MatchView(
    matchId: Int,
    insets: PaddingValues,
    model: MatchViewModel = hiltViewModel<MatchViewModel>(),
    navigation: DestinationsNavigator
) {
    // Keyed on a constant, so the fetch runs once when the screen enters composition and
    // recompositions do not repeat it.
    LaunchedEffect(true) {
        model.fetchMatch(matchId)
    }

    val accountViewModel = LocalAccountViewModel.current
    // Index into the match's scorecard list; 0 is the first player's tab. Plain remember keeps it
    // across recompositions only, not across activity recreation.
    var selectedPlayerIndex by remember { mutableIntStateOf(0) }
    // Stays false when nobody is logged in, which also closes the owner paths further down.
    val matchBelongsToLoggedInUser = accountViewModel.user?.let { model.matchBelongsTo(it.id) } ?: false
    // The roster comes from the view model's cache keyed by scorecard id, not from the match
    // itself. With scorecards of ids 1 and 2 and tab 1 selected, it reads userScorecards[2], which
    // stays null until fetchScorecard fills it.
    val selectedPlayerScorecard = model.match.value?.scorecards?.getOrNull(selectedPlayerIndex)
    val selectedScorecard = selectedPlayerScorecard?.let { model.userScorecards[it.id] }

    // The dialog shows while the view model holds an error. Both the outside tap and the button
    // clear it, which removes the dialog on the next recomposition; the body is left empty if the
    // error has no localized message.
    model.error.value?.let {
        AlertDialog(
            onDismissRequest = {
                model.error.value = null
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        model.error.value = null
                    }
                ) {
                    Text("Dismiss")
                }
            },
            title = { Text("Error") },
            text = {
                it.localizedMessage?.let { msg ->
                    Text(text = msg)
                }
            },
        )
    }

    // Fetches the roster for whichever tab was just selected. On first composition this also runs
    // with index 0, but the match is usually not loaded yet, so nothing is fetched; the effect
    // below covers that case.
    LaunchedEffect(selectedPlayerIndex) {
        val hasLeagueAccess = accountViewModel.user?.hasActiveBackstageMembership ?: false
        if (hasLeagueAccess || matchBelongsToLoggedInUser) {
            model.match.value?.scorecards?.getOrNull(selectedPlayerIndex)?.let {
                model.fetchScorecard(it.id)
            }
        }
    }

    // Keyed on the match object, so it reruns each time the view model publishes a new match. It
    // always fetches the first scorecard, matching the default tab, whatever tab is selected.
    LaunchedEffect(model.match.value) {
        val hasLeagueAccess = accountViewModel.user?.hasActiveBackstageMembership ?: false
        // Same access rule as the tab effect: a backstage membership or ownership of the match.
        if (!(hasLeagueAccess || matchBelongsToLoggedInUser)) { return@LaunchedEffect }
        model.match.value ?: return@LaunchedEffect

        model.match.value?.scorecards?.firstOrNull()?.let {
            model.fetchScorecard(it.id)
        }
    }

    // The bottom inset from the outer layout keeps content above the host's bottom bar; the
    // Scaffold's own padding then clears the top bar.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = {
                    Text("Match Overview", overflow = TextOverflow.Ellipsis, maxLines = 1)
                },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                         Icon(
                             imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                             contentDescription = "Back"
                         )
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ) {
            // All user-derived flags fall back to false when no user is logged in, so a logged-out
            // viewer gets no score button and the paywall instead of rosters.
            MatchViewBody(
                match = model.match.value,
                selectedScorecard = selectedScorecard,
                isCrewMember = accountViewModel.user?.isCrewUser ?: false,
                hasLeagueAccess = accountViewModel.user?.hasActiveBackstageMembership ?: false,
                matchBelongsToLoggedInUser = matchBelongsToLoggedInUser,
                matchHasBeenScored = model.matchHasBeenScored(),
                selectedPlayerIndex = selectedPlayerIndex,
                onPaywallTapped = {
                    navigation.navigate(PaywallViewDestination)
                },
                onSelectedPlayerIndexChanged = { index ->
                    selectedPlayerIndex = index
                },
                onScoreMatchClick = onScoreMatchClick@ {
                    // The label lets the lambda return early; a tap before the match loads does
                    // nothing.
                    if (model.match.value == null) { return@onScoreMatchClick }

                    // The owner check comes first, so a crew member who plays in this match gets
                    // the player form. The user is non-null here because the flag is false without
                    // one.
                    if (matchBelongsToLoggedInUser) {
                        navigation.navigate(
                            SubmitScoresViewDestination(
                                tournamentId = model.match.value!!.tournament_id,
                                matchId = model.match.value!!.id,
                                staticOpponent = model.opponentOf(accountViewModel.user!!.id)
                            )
                        )
                    } else if (accountViewModel.user?.isCrewUser == true) {
                        // The crew form needs both players; if either of the first two scorecards
                        // has no player, the tap is ignored.
                        val playerOne = model.getScorecardPlayer(0) ?: return@onScoreMatchClick
                        val playerTwo = model.getScorecardPlayer(1) ?: return@onScoreMatchClick
                        navigation.navigate(
                            TOSubmitScoresViewDestination(
                                matchId = model.match.value!!.id,
                                player1 = playerOne,
                                player2 = playerTwo
                            )
                        )
                    }
                }
            )
        }
    }
}

/**
 * Stateless layout of the match page. It draws nothing while match is null, so the screen stays
 * blank under the top bar until the fetch completes.
 */
@Composable
fun MatchViewBody(
    match: Match?,
    selectedScorecard: Scorecard?,
    isCrewMember: Boolean,
    hasLeagueAccess: Boolean,
    matchBelongsToLoggedInUser: Boolean,
    matchHasBeenScored: Boolean,
    selectedPlayerIndex: Int,
    onPaywallTapped: () -> Unit,
    onSelectedPlayerIndexChanged: (Int) -> Unit,
    onScoreMatchClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        match?.let {
            Column {
                Column(
                    modifier = Modifier.padding(8.dp)
                ) {
                    // The timestamp line is skipped when the match has no updated value.
                    match.updated?.let {
                        Text(
                            text = it.laravelFormattedDateString(),
                            color = MaterialTheme.colorScheme.onSurface_low_opacity,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    MatchScorecardRow(
                        match = it
                    )
                }
                HorizontalDivider()
                // ScoreView decides whether a button appears at all; the click goes back to
                // MatchView's routing.
                ScoreView(
                    isCrewMember = isCrewMember,
                    matchBelongsToLoggedInUser = matchBelongsToLoggedInUser,
                    matchHasBeenScored = matchHasBeenScored,
                    onClick = onScoreMatchClick
                )
                MatchScoringSetupView(
                    match = match,
                    selectedPlayerIndex = selectedPlayerIndex,
                    selectedScorecard = selectedScorecard,
                    matchBelongsToLoggedInUser = matchBelongsToLoggedInUser,
                    hasLeagueAccess = hasLeagueAccess,
                    onSelectedPlayerIndexChanged = onSelectedPlayerIndexChanged,
                    onPaywallTapped = onPaywallTapped
                )
            }
        }
    }
}

/**
 * Shows one tab per scorecard, labelled with the player's display name or "_" when there is no
 * player. Below the tabs it shows the selected roster, a spinner or the paywall. The tab index and
 * the roster are supplied by the caller; this composable only reports taps through
 * onSelectedPlayerIndexChanged.
 */
@Composable
fun RostersView(
    scorecards: List<Scorecard>,
    selectedScorecard: Scorecard?,
    hasLeagueAccess: Boolean,
    matchBelongsToLoggedInUser: Boolean,
    selectedPlayerIndex: Int,
    onPaywallTapped: () -> Unit,
    onSelectedPlayerIndexChanged: (Int) -> Unit
) {
    TabRow(
        selectedTabIndex = selectedPlayerIndex,
        modifier = Modifier.padding(bottom = 8.dp)
    ) {
        scorecards.forEachIndexed { index, scorecard ->
            Tab(
                selected = index == selectedPlayerIndex,
                onClick = {
                    onSelectedPlayerIndexChanged(index)
                },
                text = {
                    Text(
                        text = scorecard.player?.display_name ?: "_"
                    )
                }
            )
        }
    }

    // RosterView returns Unit, so the let yields a non-null value whenever a scorecard exists. The
    // elvis branch with the spinner therefore runs only while selectedScorecard is null, meaning
    // the fetch has not finished.
    if (hasLeagueAccess || matchBelongsToLoggedInUser) {
        selectedScorecard?.let {
            RosterView(
                listContent = it.army?.list_content
            )
        } ?: Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.padding(8.dp)
            )
        }
    } else {
        // Viewers with neither a membership nor ownership of the match see a league paywall ad,
        // and tapping it goes to the paywall screen.
        PaywallAdView(
            type = PaywallAdType.LEAGUE,
            onClick = onPaywallTapped
        )
    }
}

/**
 * Crew members always get the button, labelled by scoring state. The match's own player gets it
 * only before the match is scored, always labelled "Submit scores". Everyone else gets no button.
 */
@Composable
fun ScoreView(
    isCrewMember: Boolean,
    matchBelongsToLoggedInUser: Boolean,
    matchHasBeenScored: Boolean,
    onClick: () -> Unit
) {
    if (isCrewMember) {
        SubmitScoresButton(
            matchHasBeenScored = matchHasBeenScored,
            onClick = onClick
        )
    } else if (matchBelongsToLoggedInUser && !matchHasBeenScored) {
        SubmitScoresButton(
            matchHasBeenScored = false,
            onClick = onClick
        )
    }
}

/**
 * Full-width tonal button with a scoreboard icon, the label and a trailing arrow. The label
 * switches between "Change scores" and "Submit scores" on matchHasBeenScored; enabled defaults to
 * true and no caller here changes it.
 */
@Composable
fun SubmitScoresButton(
    matchHasBeenScored: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    FilledTonalButton(
        onClick = onClick,
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        enabled = enabled
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Scoreboard,
                contentDescription = "Score"
            )
            Text(
                text =  if (matchHasBeenScored) { "Change scores" } else { "Submit scores" },
                style = MaterialTheme.typography.labelLarge
            )
            // The weighted spacer takes the leftover width, pushing the arrow to the far end of
            // the row.
            Spacer(Modifier.weight(1f))
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onPrimaryContainer_low_opacity
            )
        }
    }
}

/**
 * Design-time preview of MatchViewBody with sample data and no view model or navigation.
 */
@Preview(showBackground = true)
@Composable
fun MatchViewPreview() {
    val army = Army(
        id = 1,
        list_content = """
                Nids 10th (2000 Points)
                
                Tyranids
                Invasion Fleet
                Strike Force (2000 Points)
                
                CHARACTERS
                
                Deathleaper (80 Points)
                    • 1x Lictor claws and talons
                
                Hive Tyrant (220 Points)
                    • 1x Heavy venom cannon
                      1x Monstrous bonesword and lash whip
                
                Neurotyrant (105 Points)
                    • 1x Neurotyrant claws and lashes
                      1x Psychic scream
                
                The Swarmlord (250 Points)
                    • Warlord
                    • 1x Bone sabres
                      1x Synaptic pulse
                
                BATTLELINE
                
                Termagants (120 Points)
                    • 20x Termagant
                        • 20x Fleshborer
                          20x Xenos claws and teeth
                
                OTHER DATASHEETS
                
                Barbgaunts (50 Points)
                    • 5x Barbgaunt
                        • 5x Bio-cannon
                          5x Xenos claws and teeth
                
                Exocrine (135 Points)
                    • 1x Bio-plasmic cannon
                      1x Powerful limbs
                
                Maleceptor (165 Points)
                    • 1x Massive scything talons
                      1x Psychic overload
                
                Pyrovores (30 Points)
                    • 1x Chitin-barbed limbs
                      1x Flamespurt
                
                Pyrovores (30 Points)
                    • 1x Chitin-barbed limbs
                      1x Flamespurt
                
                Screamer-Killer (180 Points)
                    • 1x Bio-plasmic scream
                      1x Screamer-killer talons
                
                Trygon (180 Points)
                    • 1x Bio-electric pulse
                      1x Trygon scything talons
                
                Tyrannofex (200 Points)
                    • 1x Acid spray
                      1x Powerful limbs
                      1x Stinger salvoes
                
                Von Ryan’s Leapers (75 Points)
                    • 3x Von Ryan’s Leaper
                        • 3x Leaper’s talons
                
                Zoanthropes (180 Points)
                    • 1x Neurothrope
                        • 1x Warp Blast
                          1x Xenos claws and teeth
                    • 5x Zoanthrope
                        • 5x Warp Blast
                          5x Xenos claws and teeth
                """.trimIndent(),
        updated_at = "2023-08-21T13:09:26.000000Z",
        created_at = "2023-08-21T13:09:26.000000Z",
    )

    // The second scorecard has no army and a long display name, which exercises the tab label with
    // very long text.
    val scorecards = listOf(
        Scorecard(
            1,
            1000,
            1,
            1,
            1,
            player = TournamentPlayer(
                ID = 1,
                display_name = "Alex Sample",
            ),
            army = army,
            faction = Faction(
                id = 1,
                name = "Chaos Knights"
            ),
        ),
        Scorecard(
            2,
            99,
            2,
            2,
            2,
            player = TournamentPlayer(
                ID = 2,
                display_name = "A Name That Is Too Long. Why would you do this to me?",
            ),
            faction = Faction(
                id = 2,
                name = "Space Marines"
            ),
        )
    )

    val locationInfo = MatchLocation(
        id = 1,
        tournament_id = 1,
        number = 3
    )

    // The location has number 3 but no info object, so the preview shows no location name line.
    val match = Match(
        id = 1,
        tournament_id = 1,
        round_id = 2,
        scorecards = scorecards,
        updated_at = "2023-08-21T13:09:26.000000Z",
        location = locationInfo
    )

    // The preview follows the system dark mode setting.
    TTAndroidRefreshTheme(isSystemInDarkTheme()) {
        Surface {
            // Crew with scored=true shows the "Change scores" button. The null selectedScorecard
            // with hasLeagueAccess true would show the spinner if the roster tabs were drawn.
            MatchViewBody(
                match = match,
                selectedScorecard = null,
                isCrewMember = true,
                hasLeagueAccess = true,
                matchBelongsToLoggedInUser = false,
                matchHasBeenScored = true,
                selectedPlayerIndex = 0,
                onPaywallTapped = {},
                onSelectedPlayerIndexChanged = { _ -> },
                onScoreMatchClick = {}
            )
        }
    }
}
