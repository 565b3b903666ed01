/*
 * Renders a league's screen: a header with the league name, its game system and an expandable view
 * of the league's virtual tournament, then a tab row, and under it either a paged, searchable
 * leaderboard or the league's events. The list data, search results, the signed-in user's
 * registrations, the loading flag and errors are read from LeagueOverviewViewModel. The screen
 * loads initial data on entry, asks for the next page whenever the shared LazyListState reaches
 * its end, and forwards each search edit to the model. While the model holds an error, a dialog
 * shows it until it is dismissed. leaderboardSection builds the leaderboard from small row
 * composables, and myLeagueRankContent shows the user's own best and active registrations with a
 * submit-score button.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.LibraryBooks
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.KeyboardControlKey
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.extensions.isScrolledToTheEnd
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.onSurface_ultra_low_opacity
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.destinations.QuickScoreViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination
import com.ralderel.mediaplayer.ui.league.api.body.SearchableViewModel
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import com.ralderel.mediaplayer.ui.search.searchField
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueOverview(
    windowSizeClass: WindowSizeClass,
    insets: PaddingValues,
    league: League,
    model: LeagueOverviewViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
) {
    // Read from a composition local, so every screen under that provider sees the same account
    // state; its user may be null, and null flows into loading and row highlighting as a missing
    // id.
    val accountViewModel: AccountViewModel = LocalAccountViewModel.current

    // Created here rather than inside leaderboardSection, so the paging effect below and the
    // LazyColumn observe the same scroll position.
    val listState = rememberLazyListState()

    // derivedStateOf makes readers react only when the boolean flips. Scrolling through ten
    // offsets that all stay short of the end causes no recomposition here; only the one that
    // reaches the end does.
    val endOfListReached by remember {
        derivedStateOf {
            listState.isScrolledToTheEnd()
        }
    }

    // Keyed on the derived flag, so the effect relaunches on each flip, false to true and true to
    // false. It re-checks the list itself and requires model.data to have entries, so the false
    // flip, or an empty list that counts as scrolled to the end, requests no page.
    LaunchedEffect(endOfListReached) {
        if (listState.isScrolledToTheEnd() && model.data.isNotEmpty()) {
            model.loadNextPage()
        }
    }

    // The constant key runs this once each time the screen enters composition. The user id is read
    // at that moment, and a later sign-in or sign-out does not re-run it.
    LaunchedEffect(true) {
        model.loadInitialData(accountViewModel.user?.id, league.id)
    }

    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = { leagueOverviewTitle() },
                navigationIcon = { LeagueOverviewNavigationIcon(navigation) },
                colors = TopAppBarDefaults.topAppBarColors(),
            )
        },
    ) { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The dialog stays up for as long as the model's error is non-null. Both dismissing
            // and OK clear it to null, which removes the dialog on the next recomposition.
            if (model.error.value != null) {
                AlertDialog(
                    onDismissRequest = { model.error.value = null },
                    confirmButton = {
                        TextButton(onClick = { model.error.value = null }) {
                            Text("OK")
                        }
                    },
                    title = { Text("Error") },
                    text = { Text(model.error.value.toString()) },
                )
            }

            // Header information of title, etc
            var expanded by rememberSaveable { mutableStateOf(false) }
            // Header block: the title and game system line take the remaining width through
            // weight(1f), leaving the expand button its natural size at the end of the row.
            Column(Modifier.padding(horizontal = 8.dp)) {
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = league.name,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Row {
                            // The icon edge reuses the numeric font size of labelLarge as dp, so a
                            // 14 sp label style gives a 14 dp icon next to the game system text.
                            Icon(
                                imageVector = Icons.AutoMirrored.Rounded.LibraryBooks,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(MaterialTheme.typography.labelLarge.fontSize.value.dp)
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 4.dp),
                                tint = MaterialTheme.colorScheme.onSurface_low_opacity,
                            )
                            Text(
                                "Gamesystem ${league.gamesystem.name}",
                                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }

                    // Animates between 0 and 90 degrees, so the right-pointing arrow turns to
                    // point down while the tournament details are open.
                    val rotation by animateFloatAsState(if (expanded) 90f else 0f, label = "")

                    IconButton(
                        onClick = { expanded = !expanded },
                    ) {
                        // Rotates up / down based on if it's expanded or not
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            modifier = Modifier.rotate(rotation),
                        )
                    }
                }

                // Two nested conditions: the details appear only when the model has a virtual
                // tournament and the header is expanded. Toggling expanded with no tournament
                // shows nothing, though the arrow still turns.
                AnimatedVisibility(model.leagueVirtualTournament != null) {
                    this@Column.AnimatedVisibility(expanded) {
                        // The event details of the league's virtual tournament (as in
                        // AnimatedTournamentDetails). During the exit animation the content can
                        // still compose after the tournament has gone null; it then shows nothing.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            TournamentInfoView(model.leagueVirtualTournament)
                        }
                    }
                }
            }

            HorizontalDivider(Modifier.padding(top = 8.dp))

            // League stuff! WOOO
            var state by remember { mutableStateOf(LeagueViewState.Leaderboard) }
            // The indicator is placed at state.value, so each entry's value has to match its
            // position in entries for the indicator to sit under the tab that was tapped.
            TabRow(selectedTabIndex = state.value) {
                LeagueViewState.entries.forEach { tab ->
                    Tab(
                        selected = state == tab,
                        onClick = { state = tab },
                        text = { Text(tab.name) },
                    )
                }
            }

            // The text lives here and is also sent to the model. While it is non-empty,
            // leaderboardSection leaves out the My League Rank block.
            var searchText by rememberSaveable { mutableStateOf("") }

            when (state) {
                LeagueViewState.Leaderboard -> {
                    // The local text is updated before the model is told, so the field shows each
                    // keystroke even before results come back. Each search carries the league id
                    // with the query, and clearing resets the text and calls the model's
                    // clearSearch.
                    leaderboardSection(
                        onSearchChanged = { updatedText ->
                            searchText = updatedText
                            model.onSearchChanged(SearchableViewModel.SearchPayload(id = league.id, query = updatedText))
                        },
                        searchText = searchText,
                        onClearSearch = {
                            searchText = ""
                            model.clearSearch()
                        },
                        onBackPressed = { navigation.navigateUp() },
                        listState = listState,
                        bestReg = model.userBestLeagueRegistration,
                        activeReg = model.userActiveLeagueRegistration,
                        loadingRegistration = model.loadingRegistration.value,
                        submitScoreTapped = {
                            navigation.submitScore(league)
                        },
                        profileRegistrationTapped = { registration ->
                            navigation.profile(registration, league)
                        },
                        resultsData = model.resultsData,
                        currentUserId = accountViewModel.user?.id,
                        navigation = navigation,
                        leagueId = league.id,
                        hasLeaguePermissions = accountViewModel.user?.hasActiveBackstageMembership == true,
                    )
                }

                // The Events tab hands all of its content to LeagueView, scoped by league id. It
                // does not use listState, so paging does not run against this tab's scroll.
                LeagueViewState.Events -> {
                    LeagueView(
                        Modifier,
                        league.id,
                        navigation = navigation,
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * Builds the leaderboard list in a fixed order: search field, the user's own rank block (only when
 * both registrations exist and no search is typed), column titles, then one row per registration.
 * Because the list uses the listState passed in from LeagueOverview, reaching its end drives
 * paging there.
 */
@Composable
private fun leaderboardSection(
    onSearchChanged: (String) -> Unit,
    searchText: String,
    onClearSearch: () -> Unit,
    onBackPressed: () -> Unit,
    listState: LazyListState,
    bestReg: LeagueRegistration?,
    activeReg: LeagueRegistration?,
    loadingRegistration: Boolean,
    submitScoreTapped: () -> Unit,
    profileRegistrationTapped: (LeagueRegistration) -> Unit,
    resultsData: SnapshotStateList<LeagueRegistration>,
    currentUserId: Int?,
    navigation: DestinationsNavigator,
    leagueId: Int,
    hasLeaguePermissions: Boolean,
) {
    // The rows iterate resultsData.toList(), a copy, so a page appended to the SnapshotStateList
    // during this pass does not change the loop. It shows up on the next recomposition.
    LazyColumn(state = listState) {
        // 1. Search Bar
        item {
            // Put in its own item so the search field scrolls away with the list rather than
            // staying pinned.
            leaderboardSearchBar(searchText, onSearchChanged, onClearSearch, onBackPressed)
        }

        // 2. My League Rank (Only when not searching)
        if (bestReg != null && activeReg != null && searchText.isEmpty()) {
            // Passes this LazyListScope along, because myLeagueRankSection adds its item to the
            // same list.
            myLeagueRankSection(
                this,
                bestReg,
                activeReg,
                loadingRegistration,
                submitScoreTapped,
                profileRegistrationTapped,
            )
        }

        // 3. Column Header
        item {
            // Column titles sit after the own-rank block, so the rows below always line up under
            // them.
            leaderboardHeader()
        }

        // 4. The Leaderboard Items (only registrations with a faction and a rank)
        resultsData.toList().forEach { registration ->
            registration.faction?.let { faction ->
                registration.rank?.let { rank ->
                    item(key = registration.id) {
                        // Registrations lacking a faction or a rank are skipped, so the number of
                        // rows can be smaller than resultsData. Keys come from registration.id,
                        // and LazyColumn rejects two items with the same key, so ids have to be
                        // unique across loaded pages.
                        leaderboardRow(
                            registration = registration,
                            faction = faction,
                            rank = rank,
                            currentUserId = currentUserId,
                            navigation = navigation,
                            leagueId = leagueId,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A plain function, not a composable, that adds one item to the given list scope. Inside that
 * item, the content fades out while loadingRegistration is true and returns once it is false; the
 * item itself stays in the list either way.
 */
fun myLeagueRankSection(
    listScope: LazyListScope,
    bestReg: LeagueRegistration,
    activeReg: LeagueRegistration,
    loadingRegistration: Boolean,
    submitScoreTapped: () -> Unit,
    profileRegistrationTapped: (LeagueRegistration) -> Unit
) {
    listScope.item {
        Column {
            AnimatedVisibility(
                !loadingRegistration
            ) {
                myLeagueRankContent(
                    bestReg = bestReg,
                    activeReg = activeReg,
                    submitScoreTapped = submitScoreTapped,
                    profileRegistrationTapped = profileRegistrationTapped,
                )
            }
        }
    }
}

/**
 * Title of the top app bar; the league's own name is shown in the header below it.
 */
@Composable
private fun leagueOverviewTitle() {
    // A fixed title, so long league names never crowd the app bar.
    Text(
        text = "League",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The player search field at the top of the leaderboard. The placeholder is a fixed literal; the
 * field neither takes focus on launch nor shows its own back button.
 */
@Composable
private fun leaderboardSearchBar(
    searchText: String,
    onSearchChanged: (String) -> Unit,
    onClearSearch: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The field is controlled: it shows exactly searchText, and each edit goes back through
    // onSearchChanged to the caller, which stores it.
    searchField(
        modifier = Modifier.padding(8.dp),
        searchText = searchText,
        placeholderText = "Search players",
        requestFocusOnLaunch = false,
        showBackButton = false,
        onSearchTextChanged = onSearchChanged,
        onClearClick = onClearSearch,
        onBackPressed = onBackPressed,
    )
}

/**
 * Column titles above the leaderboard rows.
 */
@Composable
private fun leaderboardHeader() {
    // The same header is repeated inside the own-rank block, so both tables share their column
    // titles.
    RankingKeyHeader()
}

/**
 * One leaderboard row, followed by a divider. The signed-in user's own row is set on
 * surfaceVariant, every other row on surface. Tapping a row opens that user's profile in this
 * league.
 */
@Composable
private fun leaderboardRow(
    registration: LeagueRegistration,
    faction: Faction,
    rank: Ranking,
    currentUserId: Int?,
    navigation: DestinationsNavigator,
    leagueId: Int,
) {
    // The highlight compares currentUserId with the row's user ID. With id 42, the row whose
    // user.ID is 42 gets surfaceVariant and the others get surface. With a null id, no row matches
    // and every row is plain.
    TournamentPlayerRankingRow(
        username = registration.user.display_name,
        faction = faction,
        rank = rank,
        backgroundColor = if (currentUserId != registration.user.ID) {
            MaterialTheme.colorScheme.surface
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        },
        onClick = {
            navigation.navigate(UserLeagueProfileViewDestination(leagueId, registration.user.ID))
        },
    )
    // Each row carries its own divider, so the last loaded row also ends with a line.
    HorizontalDivider()
}

/**
 * Lays out the signed-in user's block: a full-width header button, column titles, an optional Best
 * row, the Active row, a hint about the leaderboard and a submit button. Every tap is passed out
 * through the two callbacks.
 */
@Composable
private fun myLeagueRankContent(
    bestReg: LeagueRegistration,
    activeReg: LeagueRegistration,
    submitScoreTapped: () -> Unit,
    profileRegistrationTapped: (LeagueRegistration) -> Unit,
) {
    Column(Modifier) {
        // The header button opens the active registration's profile, not the best one.
        TextButton(
            onClick = { profileRegistrationTapped(activeReg) },
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                "My League Rank",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
            )
            Icon(
                Icons.Rounded.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface_low_opacity,
            )
        }
        RankingKeyHeader()

        // Best is shown only when it has a rank and its faction differs from the active one. Best
        // in faction A at rank 3 with Active also in A shows just the Active row; with Active in
        // B, both rows appear. If both factions are null, they compare equal and Best is hidden.
        if (bestReg.rank != null && bestReg.faction != activeReg.faction) {
            TournamentPlayerRankingRow(
                username = bestReg.user.display_name,
                faction = bestReg.faction,
                rank = bestReg.rank,
                labelTitle = "Best",
                labelImageVector = Icons.Rounded.KeyboardControlKey,
                onClick = { profileRegistrationTapped(bestReg) },
            )
        }
        // The Active row is always shown and receives activeReg.rank as is, even when it is null.
        TournamentPlayerRankingRow(
            username = activeReg.user.display_name,
            faction = activeReg.faction,
            rank = activeReg.rank,
            labelTitle = "Active",
            labelImageVector = Icons.Rounded.Star,
            onClick = { profileRegistrationTapped(activeReg) },
        )
        HorizontalDivider()

        // Row with the leaderboard hint
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sized like the header's game system icon, the labelLarge font size taken as dp.
            Icon(
                Icons.Filled.Info,
                contentDescription = "",
                modifier = Modifier
                    .size(MaterialTheme.typography.labelLarge.fontSize.value.dp)
                    .padding(end = 4.dp),
                tint = MaterialTheme.colorScheme.onSurface_ultra_low_opacity,
            )
            Text(
                "Only your faction with the highest score will appear in the leaderboard",
                color = MaterialTheme.colorScheme.onSurface_ultra_low_opacity,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // The submit button comes last and calls submitScoreTapped directly.
        Button(
            onClick = submitScoreTapped,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
            shape = MaterialTheme.shapes.medium,
        ) {
            Text("Submit Score")
        }
    }
}

/**
 * Opens score submission, limited to the events of [league].
 */
private fun DestinationsNavigator.submitScore(league: League) {
    // Passes only the league id; nothing about the registration or user goes to the score screen.
    navigate(QuickScoreViewDestination(league.id))
}

/**
 * Opens the league profile of the registration's user, showing the registration's faction.
 */
private fun DestinationsNavigator.profile(registration: LeagueRegistration, league: League) {
    // A registration with no faction sends a null factionId to the profile destination.
    navigate(
        UserLeagueProfileViewDestination(
            leagueId = league.id,
            userId = registration.user.ID,
            factionId = registration.faction?.id,
        )
    )
}
