/*
 * Renders a league player's profile: the player's name and selected faction, buttons to make that
 * faction active or edit its list, the faction's league score, and a list of registered
 * tournaments that open tournament, roster or paywall screens. UserLeagueProfileView is the entry
 * point. It starts loading in UserLeagueProfileViewModel, collects the view model's
 * selected-faction, registration and faction-overview flows, and passes plain values and callbacks
 * down to UserLeagueMatchHistoryViewBody, which builds the smaller views. The child views keep
 * only local dialog and menu flags, and every data change goes back up through callbacks to the
 * view model or the navigator. The body appears only once a registration overview is present.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.FormatListNumbered
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.extensions.isScrolledToTheEnd
import com.ralderel.mediaplayer.extensions.getOrdinalPosition
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.LeagueRegistrationOverview
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.TournamentPlayer
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.ttYellow
import com.ralderel.mediaplayer.ui.destinations.LeagueRegistrationViewDestination
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserLeagueFactionRosterViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination

/**
 * Text shown inside the bonus-points dialog of LeagueScoreView: plain explanation paragraphs, plus
 * two headings in bold that introduce the worked streak examples.
 */
@Composable
fun AnnotatedInfoAlertString() {
    // Wrapped in remember so the annotated string is built once for this composition instance and
    // not again on every recomposition.
    val infoText = remember {
        buildAnnotatedString {
            append("\nBonus points are awarded for the following:\nVictory awards + (1 * Max score)\nDraw awards + (0.5 * Max score)\n\nMax score = the maximum possible score for the game system.\n                 \nAt physical events, bonus points accumulate if games are won sequentially.\n")
            // Only the example headings get a bold span; everything appended outside withStyle
            // keeps the default style of the surrounding Text.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Example 1:")
            }
            append("\nSpider wins 4 games in a row.\nGame 1: +100 bonus for win\nGame 2: +200 bonus for win\nGame 3: +300 bonus for win\nGame 3: +400 bonus for win\nTotal: 1000 bonus points\n \n ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Example 2:")
            }
            append("\nSpider wins 2 games in a row, loses 1 then wins the final game.\nGame 1: +100 bonus for win\nGame 2: +200 bonus for win\nGame 3: +0 bonus for loss (tally resets)\nGame 4: +100 bonus for win\nTotal: 400 bonus points")
        }
    }
    Text(
        text = infoText,
        textAlign = TextAlign.Start
    )
}

/**
 * Two equal-width buttons under the faction header: one asks for confirmation and then makes the
 * selected faction active, the other edits its list. Both buttons are disabled, and show a spinner
 * instead of their content, while a set-active request is loading. Both are also disabled on
 * another player's page.
 */
@Composable
fun FactionActionView(
    loadingSetActive: Boolean,
    isCurrentFaction: Boolean,
    isUserPage: Boolean,
    selectedFaction: Faction,
    onSetFactionActive: (Faction) -> Unit,
    onEditListClicked: () -> Unit
) {
    // Local flag for the confirmation dialog. Confirming calls onSetFactionActive with the faction
    // shown now and then closes the dialog. Cancelling or tapping outside only closes it, so no
    // request is sent.
    var presentingSetFactionActiveAlert by remember { mutableStateOf(false) }
    if (presentingSetFactionActiveAlert) {
        AlertDialog(
            onDismissRequest = { presentingSetFactionActiveAlert = false },
            confirmButton = {
                TextButton(onClick = {
                    onSetFactionActive(selectedFaction)
                    presentingSetFactionActiveAlert = false
                }) {
                    Text(text = "Make ${selectedFaction.name} your active faction?")
                }
            },
            dismissButton = {
                Button(onClick = { presentingSetFactionActiveAlert = false }) {
                    Text(text = "Cancel")
                }
            },
            title = {
                Text(text = "Make ${selectedFaction.name} your active faction?")
            },
            text = {
                Text(text = "You can change your active faction at any time.")
            }
        )
    }


    Row(
        modifier = Modifier
            .widthIn(max = 600.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Enabled only when all three hold. For example, on your own page with this faction not
        // yet active and nothing loading, it is enabled; once the faction becomes current, it
        // turns disabled and reads "Active".
        Button(
            onClick = { presentingSetFactionActiveAlert = true },
            modifier = Modifier.weight(1f),
            enabled = !isCurrentFaction && !loadingSetActive && isUserPage,
            shape = MaterialTheme.shapes.small
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While loading, the icon and label are replaced by a fixed 24dp spinner, so the
                // button keeps a similar height.
                if (loadingSetActive) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                } else {
                    Icon(
                        if (isCurrentFaction) Icons.Filled.Star else Icons.Rounded.Star,
                        contentDescription = "",
                        tint = if (isCurrentFaction) {
                            MaterialTheme.colorScheme.ttYellow
                        } else {
                            MaterialTheme.colorScheme.onPrimary
                        }
                    )
                    // Label choice: the current faction always reads "Active", whoever views it.
                    // Otherwise the page owner sees "Make active" and any other viewer sees
                    // "Inactive".
                    Text(
                        if (isCurrentFaction) {
                            "Active"
                        } else {
                            if (isUserPage) {
                                "Make active"
                            } else {
                                "Inactive"
                            }
                        },
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
        // Unlike the active button, this one ignores isCurrentFaction, so the list can be edited
        // whether or not the faction is active.
        Button(
            onClick = onEditListClicked,
            modifier = Modifier.weight(1f),
            enabled = !loadingSetActive && isUserPage,
            shape = MaterialTheme.shapes.small
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (loadingSetActive) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                } else {
                    Icon(
                        Icons.Rounded.EditNote,
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                    Text("Edit List", style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}


/**
 * Shows the selected faction's name as a tonal button that opens a dropdown of all given factions.
 * On the user's own page the dropdown also has an "Add faction" entry at the top. Choosing an
 * entry reports it through a callback and closes the menu; the caller decides what becomes
 * selected.
 */
@Composable
fun FactionSelectionMenu(
    selectedFaction: Faction,
    factions: List<Faction>,
    isUserPage: Boolean,
    onAddFactionSelected: () -> Unit,
    onFactionSelected: (Faction) -> Unit
) {
    // Open state lives only here, so each instance of this menu opens and closes on its own. A
    // second tap on the button closes the menu again.
    var expanded by remember { mutableStateOf(false) }
    Box {
        FilledTonalButton(
            onClick = {
                expanded = !expanded
            },
            shape = MaterialTheme.shapes.small,
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = selectedFaction.name,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                Icon(
                    imageVector = Icons.Rounded.ExpandMore,
                    contentDescription = null,
                    modifier = Modifier.size(MaterialTheme.typography.titleLarge.fontSize.value.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        // The menu is placed inside the same Box as the button, so it is anchored to the button.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The add entry and its divider exist only on the owner's page. Other viewers see just
            // the faction entries.
            if (isUserPage) {
                DropdownMenuItem(
                    text = {
                        Text("Add faction")
                    },
                    onClick = {
                        onAddFactionSelected()
                        expanded = false
                    }
                )
                HorizontalDivider()
            }
            // One entry per list element in list order. A faction that appears twice in the list
            // is offered twice, and choosing either copy reports that element.
            factions.forEach {
                DropdownMenuItem(
                    text = {
                        Text(it.name)
                    },
                    onClick = {
                        onFactionSelected(it)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Shows the faction's league score as labelled columns: base points, an optional bonus with an
 * info button, and rank. The info button opens a dialog that explains how bonus points are earned.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueScoreView(
    ranking: Ranking
) {
    // Controls the bonus explanation dialog; only the info button sets it and only the dialog's OK
    // or outside tap clears it.
    var showingBonusInfoAlert by remember { mutableStateOf(false) }

    if (showingBonusInfoAlert) {
        AlertDialog(
            onDismissRequest = { showingBonusInfoAlert = false },
            confirmButton = {
                TextButton(onClick = { showingBonusInfoAlert = false }) {
                    Text(text = "OK")
                }
            },
            title = {
                Text(text = "Bonus points")
            },
            text = {
                AnnotatedInfoAlertString()
            }
        )
    }

    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(
            text = "League score",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Text(
                    "Pts",
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    "${ranking.base_score}",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // The bonus column and its info button appear only for a positive bonus_score. A score
            // of 0 or below hides both, so the row then shows only points and rank.
            if (ranking.bonus_score > 0) {
                Column {
                    Text(
                        "Bonus",
                        color = MaterialTheme.colorScheme.onSurface_low_opacity,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Text(
                        "+${ranking.bonus_score}",
                        color = MaterialTheme.colorScheme.tertiary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // Lets the info button stay smaller than the minimum touch target
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // A fixed 44dp-tall column with a weighted spacer above the button pushes the
                    // icon to the bottom, so it lines up with the large value text beside it
                    // rather than with the small label.
                    Column(modifier = Modifier.height(44.dp)) {
                        Spacer(Modifier.weight(1f))
                        // The button's size is the numeric value of the titleLarge font size read
                        // as dp; a 22sp title would give a 22dp button, with 2dp vertical padding
                        // on both sides of that size.
                        IconButton(
                            onClick = { showingBonusInfoAlert = true },
                            modifier = Modifier
                                .padding(vertical = 2.dp)
                                .size(MaterialTheme.typography.titleLarge.fontSize.value.dp)
                                .padding(vertical = 2.dp)
                        ) {
                            Icon(Icons.Rounded.Info, contentDescription = "Bonus info")
                        }
                    }
                }
            }

            Column {
                Text(
                    "Rank",
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                // A known position is shown through the getOrdinalPosition extension. A null
                // position shows a 20 by 32dp placeholder blob instead, so the column keeps its
                // shape.
                ranking.position?.let {
                    Text(
                        "${it.getOrdinalPosition()}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                } ?: PlaceholderBlob(Modifier.padding(top = 4.dp), 20.dp, 32.dp)
            }
        }
    }
}

/**
 * Lists tournaments as rows of three text buttons: the tournament name, "Matches" and "Lists",
 * each handing that row's tournament to its own callback. A centred full-size spinner is shown
 * only for the first load, and a trailing spinner is shown for later loads.
 */
@Composable
fun MatchHistoryColumn(
    listState: LazyListState,
    tournaments: List<Tournament>,
    onCLickMatch: (Tournament) -> Unit,
    onClickTournament: (Tournament) -> Unit,
    onClickTournamentList: (Tournament) -> Unit,
    isLoading: Boolean
) {
    // The animation key is true only while loading with nothing to show yet. Once any tournament
    // is present, further loads keep the list on screen and go to the trailing spinner below
    // instead of the full-screen one.
    AnimatedContent(
        isLoading && tournaments.isEmpty(),
        label = ""
    ) { loading ->
        if (loading) {
            Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            // The caller owns listState, so the scroll position outlives this composable and can
            // also be read outside it.
            LazyColumn(state = listState) {
                // Items have no explicit key, so rows are matched by position when the list
                // changes.
                items(tournaments) { tournament ->
                    Column {
                        TextButton(onClick = { onClickTournament(tournament) }) {
                            Text(tournament.name)
                        }
                        TextButton(onClick = { onCLickMatch(tournament) }) {
                            Text("Matches")
                        }
                        TextButton(onClick = { onClickTournamentList(tournament) }) {
                            Text("Lists")
                        }
                    }
                }
                // Appended after the rows while a load is running, so the trailing spinner appears
                // after the rows already loaded.
                if (isLoading) {
                    item {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * Header with the player's name and, when a faction is present, that faction's icon, a "Faction"
 * label and the faction picker. A change of faction is animated between the old and new content.
 */
@Composable
fun PlayerHeaderView(
    username: String,
    faction: Faction?,
    factions: List<Faction>,
    onAddFactionSelected: () -> Unit,
    onFactionSelected: (Faction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = username,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge
        )
        // Keyed on the faction value itself, so the header animates whenever a different faction
        // object arrives, including a change to or from null.
        AnimatedContent(
            targetState = faction,
            label = ""
        ) { targetFaction ->
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a null faction, the animated area is left empty and only the username is
                // shown.
                targetFaction?.let { targetFaction ->
                    Image(
                        painter = painterResource(id = targetFaction.icon),
                        contentDescription = "Avatar",
                        modifier = Modifier.size(150.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    Text(
                        text = "Faction",
                        color = MaterialTheme.colorScheme.onSurface_low_opacity
                    )

                    // isUserPage is passed as false here, so the header's menu never shows the
                    // "Add faction" entry; adding a faction from this screen is reached only
                    // through the top bar action.
                    FactionSelectionMenu(
                        targetFaction,
                        factions,
                        false,
                        onAddFactionSelected,
                        onFactionSelected
                    )
                }
            }
        }
    }
}


/**
 * Stateless screen body: a top bar with back and optional add-faction actions, then the faction
 * header and actions, the score, and either an empty-state message or the tournament list. All
 * data comes in as parameters and every action leaves through callbacks or the navigator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserLeagueMatchHistoryViewBody(
    user: User?,
    leagueId: Int,
    selectedFaction: Faction?,
    selectedFactionOverview: TournamentPlayer?,
    registrationOverview: LeagueRegistrationOverview,
    registeredTournaments: List<Tournament>,
    listState: LazyListState,
    isLoadingTournaments: Boolean,
    isLoadingSetActive: Boolean,
    isCurrentFaction: Boolean,
    isUserPage: Boolean,
    onSelectedNewFaction: (Faction) -> Unit,
    onAddFactionSelected: () -> Unit,
    onSetFactionActive: (Faction) -> Unit,
    navigation: DestinationsNavigator
) {
    // The Scaffold's inner padding is applied to the content column so that nothing is drawn under
    // the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text("Match history")
                },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        // Back pops the navigator's stack through navigateUp.
                        Icon(Icons.Rounded.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    if (isUserPage) {
                        // Shown only on the owner's page; it calls the same callback as the header
                        // menu's add entry.
                        IconButton(onClick = onAddFactionSelected) {
                            Icon(Icons.Rounded.Add, contentDescription = "Add faction")
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Without a selected faction, the header and both action buttons are skipped entirely;
            // the score and list below still render.
            selectedFaction?.let {
                PlayerHeaderView(
                    registrationOverview.display_name,
                    it,
                    registrationOverview.factions ?: listOf(),
                    onAddFactionSelected,
                    onSelectedNewFaction
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    FactionActionView(
                        isLoadingSetActive,
                        isCurrentFaction,
                        isUserPage,
                        it,
                        onSetFactionActive
                    ) {
                        // Edit List does nothing when no user is signed in. It opens the roster of
                        // the selected faction with the signed-in user's id, not the profile's
                        // userId.
                        user?.let { currentUser ->
                            navigation.navigate(UserLeagueFactionRosterViewDestination(currentUser.id, leagueId, it.id))
                        }
                    }
                }
            }

            // Animates between ranking values. A null overview or a null rank renders nothing, so
            // the score block disappears rather than showing placeholders.
            AnimatedContent(
                selectedFactionOverview?.rank,
                label = ""
            ) { targetPlayerRank ->
                targetPlayerRank?.let { targetRank ->
                    LeagueScoreView(targetRank)
                }
            }
            // null only when there are no tournaments and none are loading
            val tournamentsToDisplay =
                selectedFactionOverview?.registered_tournaments?.takeIf { it.isNotEmpty() }
                    ?: if (isLoadingTournaments) listOf(null) else null

            // Reached only when the faction has no tournaments and none are loading, for example
            // before the first game is recorded.
            if (tournamentsToDisplay == null) {
                EmptyViewPlaceholder(
                    "Not yet ranked",
                    "Rank and match history will appear here once games have been played with this faction",
                    Icons.Rounded.FormatListNumbered
                )
                Text(
                    "No registered tournaments found.",
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            } else {
                // Gets the real tournament list, not the marker list, so during a first load it
                // receives an empty list with isLoading true and shows its full-screen spinner.
                MatchHistoryColumn(
                    listState = listState,
                    tournaments = selectedFactionOverview?.registered_tournaments ?: listOf(),
                    onCLickMatch = { tournament ->
                        navigation.navigate(TournamentViewDestination(tournament))
                    },
                    onClickTournament = { tournament ->
                        navigation.navigate(TournamentViewDestination(tournament))
                    },
                    onClickTournamentList = { tournament ->
                        // Without a backstage membership only the user's own roster can be
                        // viewed; any other (and a signed-out user) gets the paywall instead.
                        if (user == null || !user.hasActiveBackstageMembership &&
                            user.id != registrationOverview.ID) {
                            // && binds tighter than ||, so a null user always lands here. Example:
                            // a signed-in user with id 5 and no membership opens the roster when
                            // the profile ID is 5 but gets the paywall when it is 7; a membership
                            // opens the roster either way.
                            navigation.navigate(PaywallViewDestination)
                        } else {
                            // The roster is looked up by the profile owner's ID from the
                            // registration overview, not by the signed-in user's id.
                            navigation.navigate(
                                UserTournamentRosterViewDestination(
                                    registrationOverview.ID,
                                    tournament.id
                                )
                            )
                        }
                    },
                    isLoading = isLoadingTournaments
                )
            }
        }
    }
}

/**
 * Preview of the body with fixed sample data and no signed-in user.
 */
@Preview(
    name = "UserLeagueMatchHistoryView",
    showBackground = true,
)
@Composable
fun UserLeagueMatchHistoryViewPreview() {
    // One faction object is reused as the player's faction, both entries of the faction list and
    // the selected faction, so the preview's menu lists the same faction twice.
    val faction = Faction(15, "Nidz", null, null)

    val ranking = Ranking(559, 122, 88, 77, 99, null, Ranking.Change.UP)

    val player: TournamentPlayer = TournamentPlayer(
        14321,
        "Alakazam",
        "https://sketchok.com/images/articles/06-anime/003-pokemon/28/12.jpg",
        faction,
        null,
        ranking
    )

    val tournament: Tournament = Tournament(
        1,
        "Tournament Test",
        "2022-10-01 09:00:00",
        "2022-10-01 10:00:00",
        Tournament.RegistrationState.Open,
        Tournament.EventType.Virtual,
        state = Tournament.State.Active
    )

    val overview = LeagueRegistrationOverview(
        0,
        "Test",
        null,
        null,
        listOf(
            faction,
            faction
        ),
        faction
    )

    // user is null and isUserPage is false below, so the preview shows both action buttons
    // disabled, no add actions, and tournament lists leading to the paywall.
    TTAndroidRefreshTheme(false) {
        Surface {
            UserLeagueMatchHistoryViewBody(
                user = null,
                selectedFaction = faction,
                leagueId = 0,
                selectedFactionOverview = player,
                registrationOverview = overview,
                registeredTournaments = listOf(tournament),
                listState = rememberLazyListState(),
                isLoadingTournaments = false,
                onSelectedNewFaction = {
                },
                isLoadingSetActive = false,
                onAddFactionSelected = {},
                onSetFactionActive = {},
                isCurrentFaction = false,
                isUserPage = false,
                navigation = EmptyDestinationsNavigator,
            )
        }
    }
}

/**
 * Navigation destination for a player's league profile. It owns the view model and the scroll
 * state, triggers the loads, shows load errors in a dialog, and maps view model state and the
 * signed-in account onto UserLeagueMatchHistoryViewBody.
 */
@Composable
@Destination
fun UserLeagueProfileView(
    leagueId: Int,
    userId: Int,
    factionId: Int? = null,
    insets: PaddingValues,
    navigation: DestinationsNavigator,
    model: UserLeagueProfileViewModel = hiltViewModel()
) {
    // Read from a composition local, so the signed-in user is supplied by an ancestor rather than
    // by this destination's arguments.
    val accountViewModel = LocalAccountViewModel.current
    // A constant key, so the initial load starts once when this view enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(true) {
        model.loadInitialData(userId, leagueId, factionId)
    }
    val listState = rememberLazyListState()
    // Derived state, so readers recompose only when the at-end answer flips, not on every scroll
    // offset change.
    val endOfList by remember {
        derivedStateOf { listState.isScrolledToTheEnd() }
    }

    // The dialog stays up while an error is held; both dismiss paths clear model.error, which
    // removes the dialog on the next recomposition.
    if (model.error.value != null) {
        AlertDialog(
            onDismissRequest = { model.error.value = null },
            confirmButton = {
                TextButton(onClick = { model.error.value = null }) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = { Text(model.error.value?.localizedMessage ?: "Unknown error") }
        )
    }

    val selectedFaction by model.selectedFaction.collectAsState()
    val registration by model.registrationOverview.collectAsState()
    val overview by model.selectedFactionOverview.collectAsState()
    // Keyed on the faction id, so a new overview is fetched on first composition and then each
    // time a faction with a different id is selected; reselecting the same id does not refetch.
    LaunchedEffect(selectedFaction?.id) {
        model.fetchSelectedFactionOverview()
    }

    // Only the bottom inset is applied here; the top is handled by the body's Scaffold.
    Column(modifier = Modifier.fillMaxSize().padding(bottom = insets.calculateBottomPadding())) {
        // Until the registration overview arrives, the column stays empty apart from any error
        // dialog.
        registration?.let { registrationOverview ->
            UserLeagueMatchHistoryViewBody(
                user = accountViewModel.user,
                leagueId = leagueId,
                selectedFaction = selectedFaction,
                selectedFactionOverview = overview,
                registrationOverview = registrationOverview,
                registeredTournaments = model.registeredTournaments.toList(),
                listState = listState,
                isLoadingTournaments = model.isLoadingTournaments.value,
                isLoadingSetActive = model.isLoadingSetFactionActive.value,
                isCurrentFaction = model.isCurrentFaction(),
                isUserPage = accountViewModel.user?.let {
                    // The page counts as the user's own only when someone is signed in and their
                    // id equals the profile's userId; a signed-out viewer always gets false.
                    userId == it.id
                } ?: false,
                onSelectedNewFaction = { newFaction ->
                    model.selectFaction(newFaction)
                },
                onAddFactionSelected = {
                    accountViewModel.user?.let {
                        // Registration opens for the signed-in user's id, not the profile's
                        // userId; when nobody is signed in the tap does nothing.
                        navigation.navigate(
                            LeagueRegistrationViewDestination(it.id, leagueId)
                        )
                    }
                },
                onSetFactionActive = {
                    model.setSelectedFactionActive()
                },
                navigation = navigation
            )
        }
    }
}
