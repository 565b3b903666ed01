/*
 * Shows the screen for scoring the latest match of a tournament. It asks the view model to fetch
 * that match once, on entry. While the model's error is set, a dismissible dialog is drawn over
 * whatever else is on screen. If loading has finished with no match, a top bar with a back button
 * and an empty-state placeholder are shown and the function returns early. Otherwise the match id,
 * the signed-in user's opponent and the navigation and result handlers are passed to
 * SubmitScoresView.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.destinations.PlayerSelectionViewDestination

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickScoreTournamentMatchView(
    tournamentId: Int,
    insets: PaddingValues,
    model: QuickScoreTournamentMatchViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
    resultRecipient: ResultRecipient<PlayerSelectionViewDestination, TournamentLeaderboardEntry>,
    resultBackNavigator: ResultBackNavigator<Boolean>,
) {
    // The current account view model is read from a composition local. It supplies the signed-in
    // user, who is needed to pick the opponent below.
    val accountViewModel = LocalAccountViewModel.current

    // The key is the constant true, so the fetch runs once when the screen enters composition.
    // Recomposition does not repeat it, and a new tournamentId passed to the same instance would
    // not start a new fetch.
    LaunchedEffect(true) {
        model.fetchLatestMatch(tournamentId)
    }

    // This check is independent of the branches below, so the dialog can appear on top of the
    // placeholder or the score view. Dismissing the dialog or pressing the button sets error back
    // to null, which removes the dialog on the next recomposition.
    if (model.error.value != null) {
        AlertDialog(
            onDismissRequest = { model.error.value = null },
            confirmButton = {
                Button(onClick = {
                    model.error.value = null
                }) {
                    Text(text = "Dismiss")
                }
            },
            title = { Text(text = "Error") },
            text = { Text(model.error.value?.localizedMessage ?: "Unknown error") }
        )
    }

    // The placeholder needs both no match and loading finished. During the first load latestMatch
    // is null and isLoading is true, so control falls through to the Column below, which draws
    // nothing until a match arrives.
    if (model.latestMatch.value == null && !model.isLoading.value) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = "Submit Score", overflow = TextOverflow.Ellipsis, maxLines = 1) },
                    navigationIcon = {
                        IconButton(onClick = { navigation.navigateUp() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors()
                )
            }
        ) { innerPadding ->
            // Placeholder shown while the tournament has no matches to score.
            Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyViewPlaceholder(
                    "No matches found",
                    "Once pairings have been made, you will be able to score your matches here.",
                    Icons.Rounded.EmojiEvents,
                )
            }
        }

        // Returning here keeps the Column below from composing under the placeholder scaffold.
        return
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        model.latestMatch.value?.let {
            // SubmitScoresView is drawn only when both the match and the signed-in user are
            // non-null. If the account has no user, the screen stays blank even though a match was
            // found. The user's id selects the opponent.
            accountViewModel.user?.let { user ->
                SubmitScoresView(
                    tournamentId = tournamentId,
                    matchId = it.id,
                    staticOpponent = model.opponentOf(user.id),
                    insets = insets,
                    navigation = navigation,
                    resultRecipient = resultRecipient,
                    resultBackNavigator = resultBackNavigator
                )
            }
        }
    }
}
