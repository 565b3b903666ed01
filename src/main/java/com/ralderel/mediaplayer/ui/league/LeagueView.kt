/*
 * Shows a league's tournaments as a scrolling list with a start-date filter at the top, a spinner
 * or empty message after the rows, and a button that asks for more pages. LeagueView reads the
 * view model's state (filter, tournament list, loading flag, whether another page exists) and
 * sends user actions back to it. It calls loadInitialData when the screen starts or the league
 * changes, refreshData after a filter pick, and loadNextPage from the button. StartDateFilter only
 * reports the tapped chip, and the caller stores it and reloads.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.ui.destinations.TournamentViewDestination

@Composable
fun LeagueView(
    modifier: Modifier = Modifier,
    league_id: Int,
    model: LeagueViewModel = hiltViewModel<LeagueViewModel>(),
    navigation: DestinationsNavigator
) {

    // Keyed on league_id, so the load runs on first composition and again only when a different
    // league is passed in; recomposition alone does not repeat it.
    LaunchedEffect(league_id) {
        model.loadInitialData(league_id)
    }

    LazyColumn (
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier,
    ) {
        item {
            StartDateFilter(
                selectedFilter = model.startDateFilter.value
            ) {
                // The new filter is stored before refreshData is called, so the view model already
                // holds it when the reload starts.
                model.startDateFilter.value = it
                model.refreshData(league_id)
            }
        }
        // Keying rows by tournament id lets animateItem move existing rows instead of rebuilding
        // them when the list changes; ids must be unique within the list, since LazyColumn rejects
        // duplicate keys.
        items(model.tournaments, key = { it.id }) { tournament ->
            TournamentCell(
                Modifier.animateItem(),
                tournament = tournament,
                onClick = { navigation.navigate(TournamentViewDestination(tournament)) }
            )
        }
        // The empty message is shown only when nothing is loading, so during the first load the
        // user sees the spinner rather than "No tournaments found".
        if (model.loadingData.value) {
            item {
                CircularProgressIndicator()
            }
        } else if (model.tournaments.isEmpty()) {
            item {
                Text(text = "No tournaments found")
            }
        }
        if (model.canLoadNextPage) {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextButton(
                        onClick = {
                            model.loadNextPage()
                        },
                        enabled = !model.loadingData.value
                    ) {
                        Text(text = "Load more")
                    }
                }
            }
        }
    }
}

@Composable
fun StartDateFilter(
    selectedFilter: LeagueViewModel.EventStartDateFilter,
    onSelectedChanged: (LeagueViewModel.EventStartDateFilter) -> Unit = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per enum entry, in declaration order; the chosen entry is marked both by
            // the selected flag and by a check icon.
            items(LeagueViewModel.EventStartDateFilter.entries) { filter ->
                FilterChip(
                    selected = filter == selectedFilter,
                    onClick = { onSelectedChanged(filter) },
                    label = { Text(text = filter.niceName) },
                    leadingIcon = if (filter == selectedFilter) {
                        { Icon(imageVector = Icons.Filled.Done, contentDescription = null) }
                    } else {
                        // Unselected chips get no leading icon, so only the chosen chip shows the
                        // check mark.
                        null
                    },
                )
            }
        }
    }
}
