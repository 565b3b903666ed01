/*
 * Lays out a search screen with a season picker and a league picker side by side, and below them
 * the view for the chosen league. SearchEventsView reads the selected league, selected season,
 * current season and both lists from SeasonLeagueViewModel and passes them to
 * SearchEventsViewBody. It also passes callbacks that write a picked item back into the view
 * model's selectedLeague or selectedSeason holder. The body keeps no state of its own.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.Season
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Wires the view model into the stateless body and adds a top bar whose only control is a back
 * arrow that navigates up.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchEventsView(insets: PaddingValues, navigation: DestinationsNavigator, viewModel: SeasonLeagueViewModel = hiltViewModel()) {
    // Only the bottom inset from the caller is applied here. The Scaffold supplies its own
    // innerPadding for the top bar, which the body uses.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        // The content description gives screen readers a label for the arrow,
                        // which has no visible text.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        },
        content = { innerPadding ->
            SearchEventsViewBody(
                innerPadding = innerPadding,
                navigation = navigation,
                selectedLeague = viewModel.selectedLeague.value,
                selectedSeason = viewModel.selectedSeason.value,
                currentSeason = viewModel.currentSeason,
                seasons = viewModel.seasons,
                leagues = viewModel.leagues,
                onSetSelectedLeague = { league ->
                    viewModel.selectedLeague.value = league
                },
                onSetSelectedSeason = { season ->
                    viewModel.selectedSeason.value = season
                }
            )
        }
    )
}

/**
 * Draws only what it is given and reports picks through the two callbacks. It can therefore be
 * shown without a view model.
 */
@Composable
fun SearchEventsViewBody(
    innerPadding: PaddingValues,
    navigation: DestinationsNavigator,
    selectedLeague: League?,
    selectedSeason: Season?,
    currentSeason: Season?,
    seasons: List<Season>,
    leagues: List<League>,
    onSetSelectedLeague: (League) -> Unit,
    onSetSelectedSeason: (Season) -> Unit
) {

    // innerPadding keeps the pickers from being drawn under the top bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {

        // SpaceBetween pushes the two pickers toward opposite edges of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The outer 16dp and inner 8dp paddings mirror LeagueSelectionView's, leaving a 16dp
            // gap between the pickers. Both are 150dp high, so they line up.
            SeasonSelectionView(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp).height(150.dp),
                seasons = seasons,
                selectedSeason = selectedSeason,
                currentSeason = currentSeason,
                onSetSelectedSeason = onSetSelectedSeason
            )
            // Mirrors the season picker's padding and height, with the 16dp margin on the right
            // edge.
            LeagueSelectionView(
                modifier = Modifier.padding(start = 8.dp, end = 16.dp).height(150.dp),
                leagues = leagues,
                selectedLeague = selectedLeague,
                onSetSelectedLeague = onSetSelectedLeague
            )
        }
        // The league's content is only shown once a league with an id is selected
        selectedLeague?.id?.let { id ->
            LeagueView(
                modifier = Modifier,
                league_id = id,
                navigation = navigation
            )
        }
    }
}
