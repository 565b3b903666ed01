package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.LocalAccountViewModel
import N8.c_2
import O8.d_2
import O8.j_2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuickScoreTournamentMatchView(
    tournamentId: Int,
    model: QuickScoreTournamentMatchViewModel = hiltViewModel(),
    navigation: c_2,
    resultRecipient: j_2,
    resultBackNavigator: d_2,
) {
    val accountViewModel = LocalAccountViewModel.current

    // Keyed on a constant, so the fetch runs once when this view enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        model.fetchLatestMatch(tournamentId)
    }

    // Dismissing and confirming both clear the error, which removes the dialog on the next
    // recomposition.
    if (model.error.value != null) {
        AlertDialog(
            onDismissRequest = { model.error.value = null },
            confirmButton = {
                Button(onClick = {
                    model.error.value = null
                }) {
                }
            },
            title = {},
            text = { Text(model.error.value?.localizedMessage ?: "Unknown error") }
        )
    }

    // With no match and no load in progress, only a top bar with back navigation is shown; the
    // return skips the score form.
    if (model.latestMatch.value == null && !model.isLoading.value) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { navigation.b() }) {
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors()
                )
            }
        ) {
        }

        return
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        model.latestMatch.value?.let {
            // Nothing renders without a signed-in user; the opposing player is looked up from that
            // user's id.
            accountViewModel.user?.let { user ->
                SubmitScoresView(
                    tournamentId = tournamentId,
                    matchId = it.id,
                    attackingPlayer = model.opponentOf(user.id),
                    navigation = navigation,
                    resultRecipient = resultRecipient,
                    resultBackNavigator = resultBackNavigator
                )
            }
        }
    }
}
