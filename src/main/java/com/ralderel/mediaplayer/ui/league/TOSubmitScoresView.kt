/*
 * Drives a match score submission from TOSubmitScoresViewModel. The screen shows the model's error
 * and success dialogs and swaps the form for a spinner while submittingScore is set.
 * TOSubmitScoresViewBody is a pure form: it renders two score fields and a Submit button from the
 * values passed in and reports edits and the press through callbacks. Edits go to updateUserScore
 * and updateOpponentScore, and Submit sends matchId with player 1's and player 2's IDs to
 * submitScore; the model then sets the states this screen reads.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme

/**
 * Score submission by a tournament organiser (crew member) for a match between two other players.
 * Player 1's score is the model's userScore and player 2's its opponentScore; no opponent pin is
 * needed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TOSubmitScoresView(
    matchId: Int,
    player1: TournamentLeaderboardEntry.User,
    player2: TournamentLeaderboardEntry.User,
    insets: PaddingValues,
    navigation: DestinationsNavigator,
    model: TOSubmitScoresViewModel = hiltViewModel(),
) {
    model.error.value?.let { error ->
        // Both the button and dismissing clear the error. If the error has no localized message,
        // the dialog shows only its title.
        AlertDialog(
            onDismissRequest = { model.error.value = null },
            confirmButton = {
                Button(onClick = { model.error.value = null }) {
                    Text("Dismiss")
                }
            },
            title = { Text("Error") },
            text = {
                error.localizedMessage?.let { Text(it) }
            },
        )
    }

    // The success dialog has no body; both its button and dismissing reset showSuccess.
    if (model.showSuccess.value) {
        AlertDialog(
            onDismissRequest = { model.showSuccess.value = false },
            confirmButton = {
                TextButton(onClick = { model.showSuccess.value = false }) {
                    Text("Dismiss")
                }
            },
            title = { Text("Score Submitted!") },
        )
    }

    // Only the bottom inset is applied to the Scaffold; the top app bar handles the top of the
    // screen itself.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = { Text("TO Score Submission", overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(),
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The spinner stands in for the form while the score is being sent.
            if (model.submittingScore.value) {
                CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            } else {
                // Arguments are positional: player 1's name, score, validity and change callback,
                // then the same four for player 2, then the submit action.
                TOSubmitScoresViewBody(
                    player1.display_name,
                    model.userScore.value,
                    model.userScoreValid,
                    { model.updateUserScore(it) },
                    player2.display_name,
                    model.opponentScore.value,
                    model.opponentScoreValid,
                    { model.updateOpponentScore(it) },
                    { model.submitScore(matchId, player1.ID, player2.ID) },
                )
            }
        }
    }
}

/**
 * Stateless: both names, scores and validity flags come from the caller. An empty score counts as
 * not yet entered, so it never shows an error.
 */
@Composable
fun TOSubmitScoresViewBody(
    player1Name: String,
    player1Score: String,
    player1ScoreValid: Boolean,
    player1ScoreChanged: (String) -> Unit,
    player2Name: String,
    player2Score: String,
    player2ScoreValid: Boolean,
    player2ScoreChanged: (String) -> Unit,
    submitButtonPressed: () -> Unit,
) {
    // The keyboard actions use this to move focus to the second field and to close the keyboard at
    // the end.
    val focusManager = LocalFocusManager.current
    // The column scrolls vertically, so the form stays reachable when the keyboard covers the
    // lower part of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // NumberPassword asks for a digit keyboard, and Next moves focus on to player 2's field.
        OutlinedTextField(
            value = player1Score,
            onValueChange = player1ScoreChanged,
            modifier = Modifier.padding(vertical = 8.dp),
            textStyle = AppTypography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            label = { Text(player1Name, maxLines = 1) },
            isError = !player1ScoreValid && player1Score != "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) },
            ),
            shape = MaterialTheme.shapes.large,
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
        // Done on this field clears focus, which closes the keyboard so the Submit button is in
        // view.
        OutlinedTextField(
            value = player2Score,
            onValueChange = player2ScoreChanged,
            modifier = Modifier.padding(vertical = 8.dp),
            textStyle = AppTypography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            label = { Text(player2Name, maxLines = 1) },
            isError = !player2ScoreValid && player2Score != "",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
            shape = MaterialTheme.shapes.large,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Submit needs both scores to be valid.
            Button(
                onClick = submitButtonPressed,
                enabled = player1ScoreValid && player2ScoreValid,
            ) {
                Text("Submit")
            }
        }
    }
}

/**
 * Previews the form alone with sample names and scores. Both scores are passed as valid, so Submit
 * shows enabled, and every callback does nothing.
 */
@Preview
@Composable
fun TOSubmitScoresViewPreview() {
    // Follows the system dark setting, so the preview can show either theme.
    TTAndroidRefreshTheme(isSystemInDarkTheme()) {
        // Surface supplies the theme's surface colour, so the form renders as it would in the app.
        Surface {
            TOSubmitScoresViewBody(
                "Jordan Example", "99", true, {},
                "The Spiderman", "0", true, {},
                {}
            )
        }
    }
}
