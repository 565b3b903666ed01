/*
 * Shows a tournament's rounds as horizontally swipeable pages, each listing that round's matches.
 * TournamentRoundsView loads the rounds once and loads a round's matches whenever the pager
 * settles on that round's page. It then shows one of three things: a pending placeholder, an empty
 * placeholder, or the pager. Each round page stacks RoundListViewHeader over RoundListView, and
 * both read match lists and loading flags that the view model keys by round id. Taps on a match
 * are passed up through the selectedMatch callback.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ManageSearch
import androidx.compose.material.icons.rounded.PendingActions
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.MatchRule
import com.ralderel.mediaplayer.model.league.TournamentRound
import com.ralderel.mediaplayer.model.league.laravelFormattedDateString
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * Wraps the placeholder in pull-to-refresh. pullRefresh comes before verticalScroll so the
 * scrollable child feeds it the drag gestures, which lets the pull work even though the
 * placeholder never overflows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventPendingPlaceholder(
    refreshing: Boolean,
    onRefresh: () -> Unit,
) {
    // The state is rebuilt from the current refreshing flag on each recomposition, so the
    // indicator hides once the caller flips refreshing back to false.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            EmptyViewPlaceholder("Event is currently pending", icon = Icons.Rounded.PendingActions)
        }
        // The indicator is declared after the Column, so it draws on top of the placeholder.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * The list holds, in order: a divider, the user's own match if there is one, then either a spinner
 * or every match, then a bottom spacer. The user's match stays visible even while loading.
 */
@Composable
private fun RoundListView(
    modifier: Modifier = Modifier,
    matches: List<Match>,
    userMatch: Match?,
    loadingRounds: Boolean,
    onTap: (Match) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        item {
            HorizontalDivider()
        }
        if (userMatch != null) {
            // The item is keyed by match id, so the pinned row keeps its identity across
            // recompositions.
            item(key = userMatch.id) {
                MatchScorecardRow(
                    Modifier
                        .clickable { onTap(userMatch) }
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    userMatch,
                )
                HorizontalDivider()
            }
        }
        // While loading, the whole match list is replaced by one spinner item. fillParentMaxWidth
        // centres the spinner across the list's width.
        if (loadingRounds) {
            item {
                Box(
                    modifier = Modifier.fillParentMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        } else {
            // The items are indexed, and each one's key comes from its match id. For example,
            // three matches compose indices 0, 1 and 2, each followed by its own divider.
            items(matches.size, key = { matches[it].id }) {
                val match = matches[it]
                ScorecardsRow(
                    Modifier
                        .clickable { onTap(match) }
                        .padding(4.dp),
                    match,
                )
                HorizontalDivider()
            }
        }
        // Trailing space at the end of the list, so the last row can scroll clear of the page
        // indicator that TournamentRoundsView aligns to the bottom.
        item {
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}

/**
 * The text column takes all the width left over by its weight, which keeps the refresh button
 * pinned at the end of the row.
 */
@Composable
private fun RoundListViewHeader(
    modifier: Modifier = Modifier,
    round: TournamentRound,
    refreshEnabled: Boolean,
    refreshTapped: () -> Unit,
) {
    Row(modifier = modifier) {
        Column(modifier = Modifier.weight(1f)) {
            // A non-null round name is used as the title. Otherwise the title is built from the
            // round number, and a qualifier round gets "(knockout)" appended; for example, number
            // 3 of type QUALIFIER gives "Round 3 (knockout)".
            round.name?.let {
                Text(it, fontWeight = FontWeight.Bold)
            } ?: Text(
                "Round ${round.round_number} ${if (round.type == TournamentRound.Type.QUALIFIER) "(knockout)" else ""}",
                fontWeight = FontWeight.Bold,
            )

            // Rules are read only when round.rules is non-null. Each rule type gets its own line,
            // and that line appears only when the list for that type is non-empty. The line is the
            // bold display name, then the rule names joined by commas, so rules A and B give
            // "<displayName>: A, B".
            if (round.rules != null) {
                round.rules(MatchRule.RuleType.MISSION)?.let { missionRules ->
                    if (missionRules.isNotEmpty()) {
                        Text(buildAnnotatedString {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(MatchRule.RuleType.MISSION.displayName + ": ")
                            }
                            append(missionRules.map { it.name }.joinToString(", "))
                        })
                    }
                }

                round.rules(MatchRule.RuleType.PRIMARY)?.let { missionRules ->
                    if (missionRules.isNotEmpty()) {
                        Text(buildAnnotatedString {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(MatchRule.RuleType.PRIMARY.displayName + ": ")
                            }
                            append(missionRules.map { it.name }.joinToString(", "))
                        })
                    }
                }
            }

            // A deployment line appears only when location info is present.
            round.location_info?.let {
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Deployment: ")
                    }
                    append(it.name)
                })
            }
            // The end date is nested inside the start date check. A round with an end date but no
            // start date therefore shows no dates at all.
            Row(modifier = Modifier) {
                round.startDate?.let {
                    val onLabelVariant = MaterialTheme.colorScheme.onSurface_low_opacity
                    Text(it.laravelFormattedDateString(), color = onLabelVariant, style = MaterialTheme.typography.bodySmall)
                    round.endDate?.let {
                        Text("-", color = onLabelVariant, style = MaterialTheme.typography.bodySmall)
                        Text(it.laravelFormattedDateString(), color = onLabelVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        // Whether the button is enabled is left to the caller; TournamentRoundsView disables it
        // while any load is running.
        IconButton(onClick = refreshTapped, enabled = refreshEnabled) {
            Icon(Icons.Rounded.Refresh, "Refresh")
        }
    }
}

@Composable
fun TournamentRoundsView(
    userId: Int?,
    tournamentId: Int,
    pagerState: PagerState,
    model: TournamentRoundsViewModel,
    redacted: Boolean,
    onRefresh: () -> Unit,
    refreshing: Boolean,
    selectedMatch: (Match) -> Unit,
) {
    // A constant key means this runs once when the view enters composition; it does not run again
    // on recomposition.
    LaunchedEffect(true) {
        model.fetchRounds(tournamentId, userId)
    }

    // This effect re-runs each time the current page changes. getOrNull turns the reload page at
    // index rounds.size, or any other out-of-range page, into a no-op.
    LaunchedEffect(pagerState.currentPage) {
        model.rounds.getOrNull(pagerState.currentPage)?.let {
            model.fetchMatches(it.id, userId)
        }
    }
    Box(modifier = Modifier) {
        // The checks are applied in order, and redacted wins over everything. While rounds are
        // still loading and the list is empty, the pager is shown; page 0 then equals rounds.size,
        // so the reload page appears.
        if (redacted) {
            EventPendingPlaceholder(refreshing = refreshing, onRefresh = onRefresh)
        } else if (model.rounds.isEmpty() && !model.loadingRounds.value) {
            EmptyViewPlaceholder("Pairings have not been generated yet", icon = Icons.AutoMirrored.Rounded.ManageSearch)
        } else {
            HorizontalPager(
                state = pagerState,
            ) { page ->
                // The page after the last round offers reloading the rounds
                if (page == model.rounds.size) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(Modifier.weight(1f))
                        // Reloads the rounds for the same tournament and user that the initial
                        // fetch used.
                        Button(onClick = { model.refreshRounds(tournamentId, userId) }) {
                            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Rounded.Refresh, "Refresh")
                                Text("Check for new rounds")
                            }
                        }
                        Spacer(Modifier.weight(1f))
                    }
                }
                else model.rounds.getOrNull(page)?.let { round ->
                    Column(modifier = Modifier) {
                        RoundListViewHeader(
                            modifier = Modifier.padding(8.dp),
                            round = round,
                            refreshEnabled = !model.loadingMatches.value && !model.loadingRounds.value,
                            refreshTapped = { model.refresh(round.id, userId) },
                        )
                        // Reading the state through the delegate makes this page recompose when
                        // the rounds' loading flag changes.
                        val loadingRound by model.loadingRounds

                        RoundListView(
                            modifier = Modifier.padding(8.dp),
                            matches = model.roundMatches[round.id] ?: listOf(),
                            userMatch = model.userRoundMatch[round.id],
                            loadingRounds = loadingRound,
                            onTap = selectedMatch,
                        )
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            // The indicator appears only when there is more than one page. It is drawn over the
            // pager at the bottom centre, with the active page shown in onBackground.
            if (pagerState.pageCount > 1) {
                val selectedColor = MaterialTheme.colorScheme.onBackground
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = pagerState.pageCount,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    activeColor = selectedColor,
                )
            }
        }
    }
}
