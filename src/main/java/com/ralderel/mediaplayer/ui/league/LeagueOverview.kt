package com.ralderel.mediaplayer.ui.league

import N8.c_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.rounded.LibraryBooks
import androidx.compose.material3.AlertDialog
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralderel.mediaplayer.extensions.isScrolledToTheEnd
import com.ralderel.mediaplayer.localAccountViewModel
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueOverview(
    windowSizeClass: WindowSizeClass,
    insets: PaddingValues,
    league: League,
    model: LeagueOverviewViewModel = viewModel(),
    navigation: c_2,
) {
    val accountViewModel: AccountViewModel = localAccountViewModel.current

    val listState = rememberLazyListState()

    // derivedStateOf turns every scroll offset change into a single boolean, so readers only react
    // when the end is reached or left.
    val endOfListReached by remember {
        derivedStateOf {
            listState.isScrolledToTheEnd()
        }
    }

    // This also fires when the flag turns false, so it re-checks the position. Requiring non-empty
    // data stops an empty list, which already counts as scrolled to the end, from paging before
    // the first load.
    LaunchedEffect(endOfListReached) {
        if (listState.isScrolledToTheEnd() && model.data.isNotEmpty()) {
            model.loadNextPage()
        }
    }

    // A constant key runs the initial load once per entry into composition, not on every
    // recomposition. The user id may be null when no one is signed in.
    LaunchedEffect(true) {
        model.loadInitialData(accountViewModel.user?.id, league.id)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { leagueOverviewTitle() },
                navigationIcon = { leagueOverviewBackIcon(navigation) },
                colors = TopAppBarDefaults.topAppBarColors(),
            )
        },
    ) { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The dialog stays while an error is set. Both dismissing and OK clear it, which
            // removes the dialog.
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
            Column(Modifier.padding(horizontal = 8.dp)) {
                Row(horizontalArrangement = Arrangement.SpaceBetween) {
                    // Weight gives the title the leftover width so the toggle button is never
                    // squeezed out.
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = league.name,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Row {
                            // The label font size's raw number is used as dp, so the icon ignores
                            // font scaling. For example, 14.sp gives a 14.dp icon.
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

                    // The arrow turns from right (0°) to down (90°) when expanded.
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

                AnimatedVisibility(model.leagueVirtualTournament != null) {
                    // Inside the outer AnimatedVisibility the receiver is its animation scope, so
                    // the Column receiver must be named to reach the column overload. The details
                    // show only when a tournament exists and the header is expanded.
                    this@Column.AnimatedVisibility(expanded) {
                        // orEmpty keeps the text valid during the exit animation, when the content
                        // can still compose after leaderboard tournament data has gone null.
                        Text(model.leagueVirtualTournament?.toString().orEmpty())
                    }
                }
            }

            HorizontalDivider(Modifier.padding(top = 8.dp))

            // League stuff! WOOO
            var state by remember { mutableStateOf(LeagueViewState.Leaderboard) }
            // The indicator is placed by index in the order of entries, so each state's value must
            // equal its position there.
            TabRow(selectedTabIndex = state.value) {
                LeagueViewState.entries.forEach { tab ->
                    Tab(
                        selected = state == tab,
                        onClick = { state = tab },
                        text = { Text(tab.name) },
                    )
                }
            }

            // Declared outside the tab switch so the query survives changing tabs. It is saveable,
            // whereas the selected tab (above) is only remembered and resets on recreation.
            var searchText by rememberSaveable { mutableStateOf("") }

            // Any other tab renders nothing below the tab row.
            when (state) {
                LeagueViewState.Leaderboard -> {
                    leaderboardSection(
                        onSearchChanged = { updatedText ->
                            searchText = updatedText
                            model.search(updatedText, league.id)
                        },
                        searchText = searchText,
                        onClearSearch = {
                            searchText = ""
                            model.clearSearch()
                        },
                        onBackPressed = { navigation.back() },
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
    navigation: c_2,
    leagueId: Int,
    hasLeaguePermissions: Boolean,
) {
    // This is the same state the parent watches for end of list, so scrolling here drives paging.
    LazyColumn(state = listState) {
        // 1. Search Bar
        item {
            leaderboardSearchBar(searchText, onSearchChanged, onClearSearch, onBackPressed)
        }

        // 2. My League Rank (Only when not searching)
        if (bestReg != null && activeReg != null && searchText.isEmpty()) {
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
            leaderboardHeader()
        }

        // 4. The Leaderboard Items (only registrations with a faction and a rank)
        resultsData.toList().forEach { registration ->
            registration.faction?.let { faction ->
                registration.rank?.let { rank ->
                    item(key = registration.id) {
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
 * Takes the list scope as a parameter and adds exactly one item to it.
 */
fun myLeagueRankSection(
    listScope: LazyListScope,
    bestReg: LeagueRegistration,
    activeReg: LeagueRegistration,
    loadingRegistration: Boolean,
    submitScoreTapped: () -> Unit,
    profileRegistrationTapped: (LeagueRegistration) -> Unit
) {
    // This always adds the item, even while loading. Only its content animates in and out, so the
    // list keeps the same item count.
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
