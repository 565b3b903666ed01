/*
 * Shows the tournaments a user may register for, optionally narrowed by event type, with a spinner
 * while loading, an error dialog and an empty-state placeholder. On first composition the screen
 * asks PossibleRegistrationsViewModel to fetch data for the filter, and its isLoading, error and
 * data values then decide what is drawn. Tapping a TournamentCell sends the user either to the
 * paywall or to TournamentRegistrationManageViewDestination, whose Boolean result can close this
 * screen. EmptyViewPlaceholder and TournamentCell are plain building blocks that hold no state of
 * their own.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.onSurface_ultra_low_opacity
import com.ralderel.mediaplayer.ui.destinations.PaywallViewDestination
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination

/**
 * Centers an icon, a title and an optional subtitle in all the space it is given; the 250dp width
 * cap makes long titles wrap instead of stretching across wide screens.
 */
@Composable
fun EmptyViewPlaceholder(title: String, subtitle: String? = null, icon: ImageVector) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .widthIn(max = 250.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null content description makes the icon decorative, so screen readers skip it;
            // size plus aspectRatio(1f) keep it square at 100dp.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .aspectRatio(1f),
                tint = MaterialTheme.colorScheme.onSurface_low_opacity
            )
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface_low_opacity,
                textAlign = TextAlign.Center
            )
            // With a null subtitle no second Text is composed, so the column holds only the icon
            // and title.
            subtitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface_ultra_low_opacity,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Destination
@Composable
fun PossibleRegistrationsView(
    insets: PaddingValues,
    viewModel: PossibleRegistrationsViewModel = hiltViewModel(),
    resultRecipient: ResultRecipient<TournamentRegistrationManageViewDestination, Boolean>,
    navigation: DestinationsNavigator,
    filter: Tournament.EventType?
) {
    // Read once per composition and only consulted inside the click handler to check the user's
    // membership.
    val accountViewModel = LocalAccountViewModel.current

    // The constant key means the fetch runs when the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.fetchData(filter)
    }
    // Only a delivered true value acts; a cancelled result or false is ignored. For example, if
    // data holds one tournament and the manage screen returns true, size 1 passes the check and
    // the screen pops itself.
    resultRecipient.onNavResult {result ->
        if (result is NavResult.Value) {
            if (result.value) {
                if (viewModel.data.size <= 1) {
                    navigation.navigateUp()
                }
            }
        }
    }
    // The dialog stays up while error is non-null; both dismissing it and pressing OK set error to
    // null, which removes it on the next recomposition.
    if (viewModel.error.value != null) {
        AlertDialog(
            onDismissRequest = { viewModel.error.value = null },
            confirmButton = {
                TextButton(onClick = { viewModel.error.value = null }) {
                    Text("OK")
                }
            },
            title = {
                Text("Error")
            },
            text = {
                Text(viewModel.error.value?.localizedMessage ?: "Unknown error")
            }
        )
    }
    // Only the bottom of the outer insets is applied here; the top is left to the TopAppBar.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = {
                    Text("Event Registration")
                },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize()) {
            // Loading takes precedence, so neither the list nor the empty placeholder shows until
            // isLoading is false.
            if (viewModel.isLoading.value) {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            } else {
                if (viewModel.data.isNotEmpty()) {
                    // innerPadding goes in as contentPadding so the first card starts below the
                    // top bar, on top of the 16dp outer padding.
                    LazyColumn(
                        modifier = Modifier.padding(16.dp),
                        contentPadding = innerPadding,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        for (tournament in viewModel.data) {
                            item {
                                TournamentCell(tournament = tournament, onClick = {
                                    // Members-only events send users without an active membership to the paywall
                                    if (tournament.is_membership_restricted == true) {
                                        // A missing user and a null membership flag both fail the
                                        // `!= true` test and lead to the paywall; the labelled
                                        // return skips the registration navigation below.
                                        if ((accountViewModel.user?.hasActiveBackstageMembership) != true) {
                                            navigation.navigate(PaywallViewDestination)
                                            return@TournamentCell
                                        }
                                    }
                                    navigation.navigate(
                                        TournamentRegistrationManageViewDestination(tournament, null)
                                    )
                                })
                            }
                        }
                    }
                } else {
                    // Shown only when loading has finished and data is empty; no subtitle is
                    // passed.
                    EmptyViewPlaceholder(
                        title = "No events available for registration",
                        icon = Icons.Rounded.Add
                    )
                }
            }
        }
    }
}

/**
 * Renders a tournament inside CardWithOptionalOnClick, which receives onClick as given, including
 * null. The modifier applies to the card, not to the inner column. showsTitle adds a bold "Event"
 * heading above the name, and the rest of the details come from TournamentInfoView.
 */
@Composable
fun TournamentCell(modifier: Modifier = Modifier, tournament: Tournament, showsTitle: Boolean = false, onClick: (() -> Unit)?) {
    CardWithOptionalOnClick(
        onClick = onClick,
        shape = MaterialTheme.shapes.large,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            if (showsTitle) {
                Text(
                    text = "Event",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
            }
            Text(
                text = tournament.name,
                style = MaterialTheme.typography.titleMedium
            )
            TournamentInfoView(tournament = tournament)
        }
    }
}
