/*
 * Renders the screen for one tournament: a top bar with registration and link actions, a
 * collapsible header, and, for physical events, a tabbed body that switches between rounds and a
 * leaderboard. TournamentView starts loading through the view models. It derives the redacted flag
 * and the action-bar flags from the view model's current tournament and passes plain values and
 * callbacks down to PhysicalTournamentView, which picks the tab content. RankingsList builds one
 * LazyColumn from three LazyListScope helpers called in order (own rank, qualifier standings,
 * leaderboard), so their item keys share one key space. The list state is created in
 * TournamentView and shared with the leaderboard, so scrolling to its end asks the view model for
 * the next page.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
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
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination
import kotlinx.coroutines.launch

/**
 * Shows a tab row over either the leaderboard or the rounds pager. The pager state is created here
 * rather than inside TournamentRoundsView, and the tab choice decides which one is drawn.
 */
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
    model: TournamentRoundsViewModel = hiltViewModel(),
    submitScoreTapped: () -> Unit,
) {
    // The selected tab is plain remembered state, so it returns to Rounds when the screen is
    // recreated, for example on rotation.
    var state by remember { mutableStateOf(TournamentViewState.Rounds) }
    // The pager starts with one page more than there are rounds
    val pageCount = model.rounds.size + 1
    // The first argument is the initial page, and the lambda supplies the page count.
    val pagerState = rememberPagerState(pageCount) { pageCount }
    // Each time the number of rounds changes, the pager jumps to the last round. With 3 rounds it
    // scrolls to page 2, and with none the index -1 is clamped to 0.
    LaunchedEffect(model.rounds.size) {
        pagerState.scrollToPage((model.rounds.size - 1).coerceAtLeast(0))
    }
    Column {
        // The tab row takes the selected index from the state's value, so each entry's value has
        // to match its position in TournamentViewState.entries.
        TabRow(selectedTabIndex = state.value) {
            val tabs = TournamentViewState.entries
            tabs.forEach {
                val selected = state.value == it.value
                Tab(
                    selected = selected,
                    onClick = { state = it },
                    text = { Text(it.title) }
                )
            }
        }
        // Only the Leaderboard and Rounds states draw content; any other entry leaves the area
        // under the tabs empty.
        when (state) {
            TournamentViewState.Leaderboard -> {
                // A redacted leaderboard is replaced by a placeholder that still offers refresh.
                // The rounds view instead receives the redacted flag and handles it itself.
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
                // The arguments are positional, so their order must follow TournamentRoundsView's
                // parameter order.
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

/**
 * Builds the leaderboard tab as one LazyColumn whose sections appear in the order of the three
 * calls below: the user's own rank, the qualifier standings, then the paged leaderboard.
 */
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
    // listState is the one created in TournamentView, which watches it for the end of the list to
    // load further leaderboard pages.
    LazyColumn(state = listState) {
        // Submitting scores is enabled only for a registered user while the tournament has not
        // Ended. Whether the button shows at all is decided separately by showSubmitScoresButton.
        val submitScoresEnabled = userRegistration != null && tournament.state != Tournament.State.Ended
        // Tapping the own-rank row does nothing when there is no registration; otherwise it opens
        // the registration's user.
        myTournamentRankSection(
            listScope = this,
            registration = userRegistration,
            loadingRegistration = loadingRegistration,
            showSubmitScoresButton = showSubmitScoresButton,
            submitScoresEnabled = submitScoresEnabled,
            rankingTapped = { userRegistration?.let { userTapped(it.user_id) } },
            submitScoreTapped = submitScoreTapped
        )
        // Tapping a qualifier opens the user by the qualifier's ID, through the same callback the
        // leaderboard rows call with their user_id.
        qualifierRankings(
            listScope = this,
            qualifiedPlayers = qualifiedPlayers,
            entryTapped = { userTapped(it.ID) },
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

/**
 * Shows the tournament name with a toggle that expands the tournament details below it. A null
 * tournament shows an empty name and is still passed on to TournamentInfoView.
 */
@Composable
private fun TournamentHeaderView(
    modifier: Modifier = Modifier,
    userRegistered: Boolean,
    tournament: Tournament?,
    openMapTapped: () -> Unit,
    openUrlTapped: () -> Unit,
) {
    // rememberSaveable keeps the expanded state across recreation, unlike the tab state in
    // PhysicalTournamentView.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    // The arrow turns from 0 to 90 degrees when expanded and animates back when collapsed.
    val rotation by animateFloatAsState(if (expanded.value) 90f else 0f, label = "")
    // The caller passes the horizontal padding in the modifier.
    Column(modifier) {
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            // The weight gives the name the remaining width, so a long name wraps instead of
            // pushing the toggle out of the row.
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
                    openMapTapped = openMapTapped,
                    openUrlTapped = openUrlTapped,
                    userRegistered = userRegistered
                )
            }
        }
    }
}

/**
 * Screen for one tournament. The tournament argument is only used to start loading and to reload
 * after score submission. Everything shown comes from model.tournament, so the body stays empty
 * until the view model has a value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentView(
    tournament: Tournament,
    insets: PaddingValues,
    navigation: DestinationsNavigator,
    model: TournamentViewModel = hiltViewModel(),
    qualifiersViewModel: TournamentQualifiersViewModel = hiltViewModel(),
    resultRecipient: ResultRecipient<SubmitScoresViewDestination, Boolean>,
) {
    // The account view model comes from a composition local provided above this screen, not from
    // hiltViewModel like the other two.
    val accountViewModel = LocalAccountViewModel.current
    // Keyed on a constant, so this runs once while the view stays in composition. The user is read
    // once when it starts, so a later sign-in does not fetch the registration status here.
    LaunchedEffect(true) {
        launch {
            // The loading runs in a child coroutine of the effect, so it is cancelled if the view
            // leaves composition before it finishes.
            loadTournamentData(model, tournament, accountViewModel, qualifiersViewModel)
        }
    }
    val listState = rememberLazyListState()
    // derivedStateOf turns the scroll position into a boolean that changes only on reaching or
    // leaving the end, so the effect below restarts on those edges and not on every scroll offset.
    val endOfList by remember {
        derivedStateOf {
            listState.isScrolledToTheEnd()
        }
    }
    // The effect restarts whenever endOfList flips, and the check inside keeps the false edge from
    // loading. Each arrival at the end of the list therefore calls loadNextPage once.
    LaunchedEffect(key1 = endOfList) {
        if (listState.isScrolledToTheEnd()) {
            model.loadNextPage()
        }
    }
    // Any value from the score submission screen, true or false, reloads the tournament. A
    // cancelled result leaves the data as it is.
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value) {
            model.loadInitialData(tournament)
        }
    }
    var showsActionsMenu by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // Example: a signed-out user viewing a Pending tournament gets redacted true. A crew user, a
    // tournament in any other state, or a still-null tournament gives false.
    val currentUser = accountViewModel.user
    // Non-crew users only see a redacted view while the tournament is pending
    val redacted = (currentUser == null || !currentUser.isCrewUser) &&
        model.tournament.value?.state == Tournament.State.Pending

    // The register button shows while a registration is available (see
    // TournamentViewModel.registrationAvailable). Manage Registration needs a registration and is
    // disabled once the tournament has Ended or its registration is Closed.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = { Text("Event", overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navigation.popBackStack() }) {
                        // The "back" arrow
                        Icon(Icons.AutoMirrored.Default.ArrowBack, "Back")
                    }
                },
                actions = {
                    // Every flag and action reads the view model's current tournament, so all
                    // flags are false and taps do nothing while it is null.
                    val shownTournament = model.tournament.value
                    val registration = model.userRegistration.value
                    TournamentViewActionBar(
                        showsEventInfo = shownTournament?.info_url != null,
                        showsEventUrl = shownTournament?.url != null,
                        showsManageRegistration = registration != null,
                        showsNewRegistrationButton = model.registrationAvailable,
                        manageRegistrationDisabled = shownTournament?.state == Tournament.State.Ended ||
                            shownTournament?.registration_state == Tournament.RegistrationState.Closed,
                        newRegistrationButtonClicked = newRegistration@{
                            // Restricted events need a user with an active backstage membership;
                            // anyone else is sent to the paywall. A null tournament counts as
                            // unrestricted here.
                            if (model.tournament.value?.is_membership_restricted == true) {
                                // The user is read at tap time, so a sign-in after the screen
                                // opened is honoured here.
                                val user = accountViewModel.user
                                if (user == null || !user.hasActiveBackstageMembership) {
                                    // Returning after the paywall navigation keeps the same tap
                                    // from also opening the registration screen.
                                    navigation.navigate(PaywallViewDestination)
                                    return@newRegistration
                                }
                            }
                            // A null userRegistration is still passed on to the destination.
                            model.tournament.value?.let {
                                navigation.toRegistration(it, model.userRegistration.value)
                            }
                        },
                        eventInfoCLicked = { model.tournament.value?.info_url?.let { uriHandler.openUri(it) } },
                        eventUrlClicked = { model.tournament.value?.url?.let { uriHandler.openUri(it) } },
                        manageRegistrationClicked = {
                            model.tournament.value?.let {
                                // The menu item only appears when a registration existed at
                                // composition, but the registration is read again here at tap
                                // time.
                                navigation.toManageRegistration(it, model.userRegistration.value)
                            }
                        }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        }
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            // The header animates whenever model.tournament.value changes, including the first
            // change from null to a loaded tournament.
            AnimatedContent(targetState = model.tournament.value, label = "") { shownTournament ->
                // The header shows the animated tournament, but both taps read the view model's
                // current one. A tap does nothing when that tournament, its location or its info
                // URL is null.
                TournamentHeaderView(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    userRegistered = model.userRegistration.value != null,
                    tournament = shownTournament,
                    openMapTapped = {
                        model.tournament.value?.location?.let { location ->
                            uriHandler.openUri("https://www.google.com/maps/search/?api=1&query=${location.latitude},${location.longitude}")
                        }
                    },
                    openUrlTapped = { model.tournament.value?.info_url?.let { uriHandler.openUri(it) } }
                )
            }
            // The body reads the view model's current tournament, not the animated one, and
            // nothing is drawn below the header while it is null.
            val currentTournament = model.tournament.value
            if (currentTournament != null) {
                // Only physical events get the tabbed rounds and leaderboard. Any other event type
                // gets an empty weighted Spacer that fills the remaining height.
                if (currentTournament.event_type == Tournament.EventType.Physical) {
                    HorizontalDivider()
                    // The submit-scores button is always hidden from this screen. Refresh reloads
                    // the loaded tournament by its id.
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
                        onRefresh = { model.refreshTournament() },
                        refreshing = model.refreshingTournament.value,
                        submitScoreTapped = { navigation.toSubmitScore(currentTournament) }
                    )
                } else {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Top bar actions: an optional Register button, then an overflow icon that opens a dropdown with
 * up to three items, each gated by its own flag.
 */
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
    // The dropdown's open state is local. Only the dismiss request closes it, since the item
    // callbacks are passed straight through and do not reset it.
    var expanded by remember {
        mutableStateOf(false)
    }
    Row {
        if (showsNewRegistrationButton) {
            // The Register button comes before the overflow icon, so it sits to the icon's left in
            // the top bar.
            FilledTonalButton(onClick = newRegistrationButtonClicked) {
                // The label comes before the icon, and the icon repeats "Register" as its
                // description.
                Row {
                    Text("Register")
                    Icon(Icons.Default.Person, "Register")
                }
            }
        }
        // The overflow icon shows even when all three item flags are false; in that case the menu
        // opens with no items.
        IconButton({ expanded = true }) {
            Icon(Icons.Default.MoreVert, "Localized description")
        }
        DropdownMenu(expanded = expanded,
            onDismissRequest = { expanded = false }) {
            if (showsEventInfo) {
                DropdownMenuItem(
                    text = { Text("Open event Info") },
                    onClick = eventInfoCLicked,
                    leadingIcon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) }
                )
            }
            // Manage Registration stays visible but disabled when manageRegistrationDisabled is
            // true, whereas the other two items are simply left out when their flags are false.
            if (showsManageRegistration) {
                DropdownMenuItem(
                    text = { Text("Manage Registration") },
                    onClick = manageRegistrationClicked,
                    leadingIcon = { Icon(Icons.Outlined.Badge, contentDescription = null) },
                    enabled = !manageRegistrationDisabled
                )
            }
            if (showsEventUrl) {
                DropdownMenuItem(
                    text = { Text("Open web page") },
                    onClick = eventUrlClicked,
                    leadingIcon = { Icon(Icons.Outlined.Language, contentDescription = null) }
                )
            }
        }
    }
}

/**
 * Adds one lazy item for the user's own rank, hidden while the registration is loading. The rank
 * row needs both a display name and a faction, while rank itself may be null. The submit button
 * depends only on its own two flags, so it can appear without a rank row.
 */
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
    listScope.item {
        Column() {
            // AnimatedVisibility sits inside the item, so the item always exists and only its
            // content appears once loading ends.
            AnimatedVisibility(!loadingRegistration) {
                Column {
                    if (displayName != null && faction != null) {
                        Text(
                            text = "My Rank",
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface_low_opacity
                        )
                        RankingKeyHeader()
                        TournamentPlayerRankingRow(
                            username = displayName,
                            faction = faction,
                            rank = rank,
                            onClick = rankingTapped
                        )
                    }
                    if (showSubmitScoresButton) {
                        Button(
                            onClick = submitScoreTapped,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            enabled = submitScoresEnabled
                        ) {
                            Text(text = "Submit scores")
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps a tournament registration onto myRankSection. When the registration is null, or the name or
 * faction comes out null, no rank row is drawn, but the submit button may still show.
 */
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

/**
 * Adds the Final Standings heading and one row per qualified player, or adds nothing at all when
 * the list is empty.
 */
fun qualifierRankings(
    listScope: LazyListScope,
    qualifiedPlayers: List<QualifierPlayer>,
    entryTapped: (QualifierPlayer) -> Unit
) {
    if (qualifiedPlayers.isNotEmpty()) {
        listScope.item {
            Text(
                "Final Standings",
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
            )
        }
        // Keys must be unique in the whole LazyColumn. The suffix keeps these apart from the
        // leaderboard rows, which key on the registration id.
        listScope.items(qualifiedPlayers.toList(), key = { "${it.ID}Qualifier" }) { player ->
            QualifierRow(
                modifier = Modifier.clickable { entryTapped(player) },
                qualifier = player
            )
        }
    }
}

/**
 * Always adds the Leaderboard heading, then picks one of three cases. An empty list that is
 * loading adds a progress item under the empty-list message. An empty list that is not loading
 * leaves the heading and message alone. A non-empty list adds the key header and one row per
 * entry.
 */
fun tournamentRankings(
    listScope: LazyListScope,
    loadingLeaderboard: Boolean,
    currentUserId: Int?,
    leaderboardEntries: List<TournamentRegistration>,
    entryTapped: (TournamentRegistration) -> Unit
) {
    listScope.item {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = "Leaderboard",
            color = MaterialTheme.colorScheme.onSurface_low_opacity
        )
        // The empty message shares the heading's item, so it shows whenever the list is empty,
        // including while the first page is still loading.
        if (leaderboardEntries.isEmpty()) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "Rankings will become available shortly after a match has been scored",
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    // Once any entry has arrived, loadingLeaderboard is no longer read, so later page loads show
    // no indicator here.
    if (leaderboardEntries.isEmpty() && loadingLeaderboard) {
        listScope.item {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.align(Alignment.Center)) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    Text("Loading...", textAlign = TextAlign.Center)
                }
            }
        }
    } else if (leaderboardEntries.isNotEmpty()) {
        listScope.item {
            RankingKeyHeader()
        }
        // Rows without a player show "_" as the name. The key is the raw registration id, so ids
        // must not repeat within one list.
        listScope.items(leaderboardEntries, key = { it.id }) { rankEntry ->
            val displayName = rankEntry.player?.display_name ?: "_"
            // The current user's own entry is highlighted
            val backgroundColor = if (currentUserId == rankEntry.user_id) {
                MaterialTheme.colorScheme.surfaceVariant
            } else {
                MaterialTheme.colorScheme.surface
            }
            // With currentUserId null, as for a signed-out user, no row matches, so every row uses
            // the surface colour.
            TournamentPlayerRankingRow(
                username = displayName,
                faction = rankEntry.faction,
                rank = rankEntry.rank,
                backgroundColor = backgroundColor,
                onClick = { entryTapped(rankEntry) }
            )
            // Each row's divider is part of the same keyed item, so it moves with the row when the
            // list changes.
            HorizontalDivider()
        }
    }
}
