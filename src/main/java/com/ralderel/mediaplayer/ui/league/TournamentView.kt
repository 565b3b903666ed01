package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.extensions.isScrolledToTheEnd
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.QualifierPlayer
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.destinations.EditTournamentViewDestination
import kotlinx.coroutines.launch

@Composable
private fun PhysicalTournamentView(
    tournament: Tournament,
    redacted: Boolean,
    listState: LazyListState,
    qualifiedPlayers: List<QualifierPlayer>,
    leaderboardEntries: List<TournamentRegistration>,
    userRegistration: TournamentRegistration?,
    loadingLeaderboard: Boolean,
    loadingRegistration: Boolean,
    showSubmitScoresButton: Boolean,
    currentUserId: Int?,
    userTapped: (Int) -> Unit,
    matchTapped: (Match) -> Unit,
    onRefresh: () -> Unit,
    refreshing: Boolean,
    model: TournamentRoundsViewModel = viewModel(),
    submitScoreTapped: () -> Unit,
) {
    // Plain remember, so the tab resets to Rounds whenever this view leaves composition or the
    // configuration changes.
    var state by remember { mutableStateOf(TournamentViewState.Rounds) }
    // The pager starts with one page more than there are rounds
    val pageCount = model.rounds.size + 1
    // The initial page equals pageCount, one past the last index; the effect below then moves the
    // pager to the last round. With 3 rounds, pageCount is 4 and the effect scrolls to page 2.
    val pagerState = rememberPagerState(pageCount) { pageCount }
    LaunchedEffect(model.rounds.size) {
        // This re-runs only when the number of rounds changes, jumping to the newest round each
        // time. With no rounds it scrolls to page 0, the only page.
        pagerState.scrollToPage((model.rounds.size - 1).coerceAtLeast(0))
    }
    Column {
        // Tabs come from the order of TournamentViewState.entries but the selection is matched on
        // value, so each entry's value must equal its position in entries.
        TabRow(selectedTabIndex = state.value) {
            val tabs = TournamentViewState.entries
            tabs.forEach {
                val selected = state.value == it.value
                Tab(
                    selected = selected,
                    onClick = { state = it },
                    text = { Text(it.name) }
                )
            }
        }
        // Any other state shows only the tab row, with nothing below it.
        when (state) {
            TournamentViewState.Leaderboard -> {
                // The placeholder replaces the whole leaderboard, including the user's own rank.
                // The Rounds tab gets the redacted flag instead.
                if (redacted) {
                    EventPendingPlaceholder(refreshing, onRefresh)
                } else {
                    RankingsList(
                        listState = listState,
                        tournament = tournament,
                        qualifiedPlayers = qualifiedPlayers,
                        leaderboardEntries = leaderboardEntries,
                        userRegistration = userRegistration,
                        loadingLeaderboard = loadingLeaderboard,
                        loadingRegistration = loadingRegistration,
                        currentUserId = currentUserId,
                        showSubmitScoresButton = showSubmitScoresButton,
                        userTapped = userTapped,
                        submitScoreTapped = submitScoreTapped
                    )
                }
            }

            TournamentViewState.Rounds -> {
                TournamentRoundsView(
                    currentUserId,
                    tournament.id,
                    pagerState,
                    model,
                    redacted,
                    onRefresh,
                    refreshing,
                    matchTapped
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun RankingsList(
    listState: LazyListState,
    tournament: Tournament,
    qualifiedPlayers: List<QualifierPlayer>,
    leaderboardEntries: List<TournamentRegistration>,
    userRegistration: TournamentRegistration?,
    loadingLeaderboard: Boolean,
    loadingRegistration: Boolean,
    currentUserId: Int?,
    showSubmitScoresButton: Boolean,
    userTapped: (Int) -> Unit,
    submitScoreTapped: () -> Unit
) {
    LazyColumn(state = listState) {
        // Scores can be submitted only by a registered user and only before the tournament has
        // Ended.
        val submitScoresEnabled = userRegistration != null && tournament.state != Tournament.State.Ended
        // With no registration the rank row still gets a click handler, but the tap does nothing.
        myTournamentRankSection(
            listScope = this,
            registration = userRegistration,
            loadingRegistration = loadingRegistration,
            showSubmitScoresButton = showSubmitScoresButton,
            submitScoresEnabled = submitScoresEnabled,
            rankingTapped = { userRegistration?.let { userTapped(it.user_id) } },
            submitScoreTapped = submitScoreTapped
        )
        qualifierRankings(
            listScope = this,
            qualifiedPlayers = qualifiedPlayers,
            entryTapped = { userTapped(it.user_id) },
        )
        tournamentRankings(
            listScope = this,
            loadingLeaderboard = loadingLeaderboard,
            currentUserId = currentUserId,
            leaderboardEntries = leaderboardEntries,
            entryTapped = { userTapped(it.user_id) }
        )
    }
}

@Composable
private fun TournamentHeaderView(
    modifier: Modifier = Modifier,
    userRegistered: Boolean,
    tournament: Tournament?,
    locationTapped: () -> Unit,
    eventInfoTapped: () -> Unit,
) {
    // Saved across configuration changes. The header starts collapsed.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    // The arrow turns 90 degrees when expanded and animates back to 0 when collapsed.
    val rotation by animateFloatAsState(if (expanded.value) 90f else 0f, label = "")
    Column(Modifier.padding(horizontal = 8.dp)) {
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                modifier = Modifier.weight(1f),
                text = tournament?.name ?: "",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            IconButton(onClick = {
                expanded.value = !expanded.value
            }) {
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = "expand.collapse",
                    modifier = Modifier.rotate(rotation)
                )
            }
        }
        AnimatedVisibility(visible = expanded.value) {
            Column {
                TournamentInfoView(
                    tournament = tournament,
                    locationTapped = locationTapped,
                    eventInfoTapped = eventInfoTapped,
                    userRegistered = userRegistered
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentView(
    tournament: Tournament,
    navigation: DestinationsNavigator,
    model: TournamentViewModel = viewModel(),
    qualifiersViewModel: TournamentQualifiersViewModel = viewModel(),
    resultRecipient: ResultRecipient<EditTournamentViewDestination, Boolean>,
) {
    val accountViewModel = LocalAccountViewModel.current
    // Keyed on a constant, so this runs once while the view stays in composition. The user is read
    // once when it starts, so a later sign-in does not reload the qualifiers here.
    LaunchedEffect(true) {
        launch {
            model.loadInitialData(tournament)
            qualifiersViewModel.loadData(tournament, accountViewModel.user)
        }
    }
    val listState = rememberLazyListState()
    // derivedStateOf limits updates to the moments when the end-of-list result actually changes,
    // not every scroll frame.
    val endOfList by remember {
        derivedStateOf {
            listState.isScrolledToTheEnd()
        }
    }
    // Keyed on the derived flag, so this fires each time the flag flips. The recheck means a page
    // loads only on reaching the end, not when scrolling back away from it.
    LaunchedEffect(key1 = endOfList) {
        if (listState.isScrolledToTheEnd()) {
            model.loadNextPage()
        }
    }
    // Any value from the edit screen, true or false, reloads the tournament. A cancelled result
    // leaves the data as it is.
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value) {
            model.loadInitialData(tournament)
        }
    }
    var showsActionsMenu by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // While model.tournament is still null the state check fails, so the view is not redacted
    // until the tournament has loaded.
    val currentUser = accountViewModel.user
    // Non-crew users only see a redacted view while the tournament is pending
    val redacted = (currentUser == null || !currentUser.isCrewUser()) &&
        model.tournament.value?.state == Tournament.State.Pending

    // The new registration button needs a signed-in user with no registration. Manage Registration
    // needs a registration and is disabled once the tournament has Ended.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Tournament") },
                navigationIcon = {
                    IconButton(onClick = { navigation.popBackStack() }) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    val shownTournament = model.tournament.value
                    val registration = model.userRegistration.value
                    TournamentViewActionBar(
                        showsEventInfo = shownTournament != null,
                        showsEventUrl = shownTournament?.url != null,
                        showsManageRegistration = registration != null,
                        showsNewRegistrationButton = accountViewModel.user != null && registration == null,
                        manageRegistrationDisabled = shownTournament?.state == Tournament.State.Ended,
                        newRegistrationButtonClicked = { shownTournament?.let { navigation.toRegistration(it) } },
                        eventInfoCLicked = { shownTournament?.let { navigation.toEventInfo(it) } },
                        eventUrlClicked = { shownTournament?.url?.let { uriHandler.openUri(it) } },
                        manageRegistrationClicked = { registration?.let { navigation.toManageRegistration(it) } }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        }
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            // The header animates whenever the tournament value changes, including the switch from
            // null to the first loaded tournament.
            AnimatedContent(targetState = model.tournament.value, label = "") { shownTournament ->
                TournamentHeaderView(
                    userRegistered = model.userRegistration.value != null,
                    tournament = shownTournament,
                    locationTapped = { shownTournament?.location_url?.let { uriHandler.openUri(it) } },
                    eventInfoTapped = { shownTournament?.url?.let { uriHandler.openUri(it) } }
                )
            }
            // Only physical events get the Rounds and Leaderboard tabs. Other event types show
            // just the header.
            val currentTournament = model.tournament.value
            if (currentTournament != null) {
                if (currentTournament.event_type == Tournament.EventType.Physical) {
                    HorizontalDivider()
                    // The submit-scores button is always hidden from this screen. Refresh reloads
                    // from the latest loaded tournament rather than from the argument passed in.
                    PhysicalTournamentView(
                        tournament = currentTournament,
                        redacted = redacted,
                        listState = listState,
                        qualifiedPlayers = qualifiersViewModel.data,
                        leaderboardEntries = model.data,
                        userRegistration = model.userRegistration.value,
                        loadingLeaderboard = model.loadingLeaderboard.value,
                        loadingRegistration = model.loadingRegistration.value,
                        showSubmitScoresButton = false,
                        currentUserId = accountViewModel.user?.id,
                        userTapped = { navigation.toUser(it, currentTournament) },
                        matchTapped = { navigation.toMatch(it) },
                        onRefresh = {
                            model.tournament.value?.let { model.loadInitialData(it) }
                        },
                        refreshing = model.refreshingTournament.value,
                        submitScoreTapped = { navigation.toSubmitScore(currentTournament) }
                    )
                } else {
                    // Takes up the remaining height so the header stays at the top.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun TournamentViewActionBar(
    showsEventInfo: Boolean,
    showsEventUrl: Boolean,
    showsManageRegistration: Boolean,
    showsNewRegistrationButton: Boolean,
    manageRegistrationDisabled: Boolean,
    newRegistrationButtonClicked: () -> Unit,
    eventInfoCLicked: () -> Unit,
    eventUrlClicked: () -> Unit,
    manageRegistrationClicked: () -> Unit
) {
    var expanded by remember {
        mutableStateOf(false)
    }
    Row {
        // This button sits beside the overflow menu, not inside it.
        if (showsNewRegistrationButton) {
            Button(onClick = newRegistrationButtonClicked) {
                Text("New Registration")
            }
        }
        IconButton({ expanded = true }) {
            Text("...")
        }
        DropdownMenu(expanded = expanded,
            onDismissRequest = { expanded = false }) {
            if (showsEventInfo) {
                DropdownMenuItem(
                    text = { Text("Event Info") },
                    onClick = eventInfoCLicked,
                    leadingIcon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) }
                )
            }
            // Stays visible after the tournament has Ended, but cannot be tapped.
            if (showsManageRegistration) {
                DropdownMenuItem(
                    text = { Text("Manage Registration") },
                    onClick = manageRegistrationClicked,
                    leadingIcon = { Icon(imageVector = Icons.Default.Edit, contentDescription = null) },
                    enabled = !manageRegistrationDisabled
                )
            }
            if (showsEventUrl) {
                DropdownMenuItem(
                    text = { Text("Event URL") },
                    onClick = eventUrlClicked,
                    leadingIcon = { Icon(imageVector = Icons.Default.Share, contentDescription = null) }
                )
            }
        }
    }
}

fun myRankSection(
    listScope: LazyListScope,
    displayName: String?,
    faction: Faction?,
    rank: Ranking?,
    loadingRegistration: Boolean,
    submitScoresEnabled: Boolean,
    showSubmitScoresButton: Boolean,
    rankingTapped: () -> Unit,
    submitScoreTapped: () -> Unit
) {
    // Always adds exactly one item, even without a registration, in which case the content gets
    // null name, faction and rank. It is hidden while the registration is loading.
    listScope.item {
        Column() {
            AnimatedVisibility(!loadingRegistration) {
                myRankingContent(
                    displayName = displayName,
                    rank = rank,
                    faction = faction,
                    rankingTapped = rankingTapped,
                    submitScoreTapped = submitScoreTapped,
                    showSubmitScoresButton = showSubmitScoresButton,
                    submitScoresEnabled = submitScoresEnabled
                )
            }
        }
    }
}

fun myTournamentRankSection(
    listScope: LazyListScope,
    registration: TournamentRegistration?,
    loadingRegistration: Boolean,
    showSubmitScoresButton: Boolean,
    submitScoresEnabled: Boolean,
    rankingTapped: () -> Unit,
    submitScoreTapped: () -> Unit
) {
    myRankSection(
        listScope = listScope,
        displayName = registration?.player?.display_name,
        faction = registration?.faction,
        rank = registration?.rank,
        loadingRegistration = loadingRegistration,
        submitScoresEnabled = submitScoresEnabled,
        showSubmitScoresButton = showSubmitScoresButton,
        rankingTapped = rankingTapped,
        submitScoreTapped = submitScoreTapped
    )
}

fun qualifierRankings(
    listScope: LazyListScope,
    qualifiedPlayers: List<QualifierPlayer>,
    entryTapped: (QualifierPlayer) -> Unit
) {
    // With no qualified players, neither the header nor any rows are added.
    if (qualifiedPlayers.isNotEmpty()) {
        listScope.item {
            Text("Qualifiers")
        }
        // Both this list and the leaderboard rows key on user_id in the same LazyColumn, and
        // Compose requires each key only once, so an id should not appear twice across both lists.
        listScope.items(qualifiedPlayers.toList(), key = { it.user_id }) { player ->
            QualifierRow(
                modifier = Modifier.clickable { entryTapped(player) },
                player = player
            )
        }
    }
}

fun tournamentRankings(
    listScope: LazyListScope,
    loadingLeaderboard: Boolean,
    currentUserId: Int?,
    leaderboardEntries: List<TournamentRegistration>,
    entryTapped: (TournamentRegistration) -> Unit
) {
    // The Leaderboard header is always added. The empty-state hint shares its item, so the two
    // scroll together.
    listScope.item {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = "Leaderboard",
            color = MaterialTheme.colorScheme.onSurface_low_opacity
        )
        if (leaderboardEntries.isEmpty()) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "Rankings will become available shortly after a match has been scored",
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    // The spinner shows only for an empty list that is loading. While later pages load under
    // existing rows, no spinner is added.
    if (leaderboardEntries.isEmpty() && loadingLeaderboard) {
        listScope.item {
            CircularProgressIndicator()
        }
    } else if (leaderboardEntries.isNotEmpty()) {
        listScope.item {
            Text("Rankings")
        }
        // Rows without a player show "_" as the name.
        listScope.items(leaderboardEntries, key = { it.user_id }) { rankEntry ->
            val displayName = rankEntry.player?.display_name ?: "_"
            // The current user's own entry is highlighted
            val backgroundColor = if (currentUserId == rankEntry.user_id) {
                MaterialTheme.colorScheme.surfaceVariant
            } else {
                MaterialTheme.colorScheme.surface
            }
            TournamentPlayerRankingRow(
                displayName = displayName,
                faction = rankEntry.faction,
                rank = rankEntry.rank,
                backgroundColor = backgroundColor,
                onClick = { entryTapped(rankEntry) }
            )
            // Placed inside each row's item so the divider moves along with that row.
            HorizontalDivider()
        }
    }
}
