/*
 * Shows the screen where a player enters their own score, picks an opponent, and enters the
 * opponent's score and the opponent's pin to record a tournament match. SubmitScoresView is the
 * navigation destination. It reads and writes state held in SubmitScoresViewModel and shows the
 * confirmation, success and error dialogs. It passes plain values and callbacks down to
 * SubmitScoresViewBody, which only draws the fields and reports edits back. Opponent selection
 * goes out to PlayerSelectionViewDestination and comes back through the result recipient into the
 * model's selectedOpponent. A new match is confirmed in a dialog before submitNewScore runs, an
 * existing match is updated directly, and after a success the screen navigates back with true.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.LocalNetworkStatusMonitor
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.destinations.PlayerSelectionViewDestination

/**
 * Serves both new and existing matches, and matchId decides which. For a new match (null matchId),
 * the submit button opens a confirmation dialog that calls submitNewScore(tournamentId). For an
 * existing match, the submit button calls updateScore(matchId) at once, and the opponent button is
 * disabled, so the opponent stays whatever staticOpponent set.
 */
@kotlin.OptIn(ExperimentalMaterial3Api::class)
@Destination
@Composable
fun SubmitScoresView(
    tournamentId: Int,               // identifier of the current tournament
    matchId: Int?,            // identifier of the match to update, null when submitting a new score
    staticOpponent: TournamentLeaderboardEntry.User? = null,    // opponent to preselect
    insets: PaddingValues,
    model: SubmitScoresViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
    resultRecipient: ResultRecipient<PlayerSelectionViewDestination, TournamentLeaderboardEntry>,
    resultBackNavigator: ResultBackNavigator<Boolean>,
) {
    // Reading .value during composition subscribes this function to the network state, so the
    // offline banner in the body appears and hides as connectivity changes.
    val isOnline = LocalNetworkStatusMonitor.current.isOnline.value
    // Kept with remember rather than rememberSaveable, so an open confirmation dialog goes back to
    // hidden if the activity is recreated.
    var showSubmitScorePrepare by remember { mutableStateOf(false) }
    // This assignment runs only on first entry, so a later selection is kept when this function
    // recomposes.
    rememberSaveable { model.selectedOpponent.value = staticOpponent; true }

    // Runs only while an account user is present. Like getGamesystem below, the call sits directly
    // in the composable body, so it is made on every recomposition of this function, not only on
    // first entry.
    LocalAccountViewModel.current.user?.let {
        model.fetchUserTournamentFaction(it.id, tournamentId)
    }

    // Loads the game system whose max_game_score becomes the maxScore shown in the body's error
    // text; while the model's gamesystem is still null, the limit falls back to 100.
    model.getGamesystem(tournamentId)

    // the result of the opponent selection is the opponent's leaderboard entry
    resultRecipient.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {
                // nothing to do when the selection is dismissed
            }
            is NavResult.Value -> {
                // Logs the returned entry to standard output.
                println("result received from PlayerSelectionViewDestination = ${result.value}")
                // Only the user part of the entry is kept, and it replaces any opponent held
                // before, including staticOpponent. The selection screen is opened with the
                // current selectedOpponent as its argument.
                model.selectedOpponent.value = result.value.user
            }
        }
    }

    // Only the bottom inset is applied here; the Scaffold's own innerPadding, which accounts for
    // the top bar, is handed to the body.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = { Text("Submit Score", overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        // The back arrow uses navigateUp, which returns without sending a result,
                        // unlike the OK button of the success dialog.
                        Icon(Icons.Default.ArrowBack, "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(),
            )
        },
        content = { innerPadding ->

            if (model.showSuccess.value) {
                // Shown while the model's showSuccess flag is set. Only OK sends true back to the
                // previous screen; tapping outside clears the flag but leaves the user on this
                // screen.
                AlertDialog(
                    onDismissRequest = { model.showSuccess.value = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                model.showSuccess.value = false
                                resultBackNavigator.navigateBack(result = true)
                            }
                        ) {
                            Text("OK")
                        }
                    },
                    dismissButton = null,
                    title = { Text("Score Submitted!") },
                    text = { Text("The leaderboard will update shortly.") },
                )
            }

            if (showSubmitScorePrepare) {
                // Confirmation step used only for new matches. Submit hides the dialog first and
                // then calls submitNewScore; Dismiss and tapping outside just close it and nothing
                // is sent.
                AlertDialog(
                    onDismissRequest = { showSubmitScorePrepare = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showSubmitScorePrepare = false
                                model.submitNewScore(tournamentId)
                            }
                        ) {
                            Text("Submit")
                        }
                    },
                    dismissButton = {
                        Button(onClick = { showSubmitScorePrepare = false }) {
                            Text("Dismiss")
                        }
                    },
                    title = { Text("Submit Scores") },
                    text = { Text("Make sure to check the factions are correct. These are the player's current active factions.") },
                )
            }

            model.error.value?.let { error ->
                AlertDialog(
                    onDismissRequest = { model.error.value = null },
                    confirmButton = {
                        Button(onClick = { model.error.value = null }) {
                            // Both the button and dismissing clear the error. If the error has no
                            // localized message, the dialog shows only its title.
                            Text("Dismiss")
                        }
                    },
                    title = { Text("Error") },
                    text = {
                        error.localizedMessage?.let { Text(it) }
                    },
                )
            }

            SubmitScoresViewBody(
                innerPadding = innerPadding,
                userScore = model.userScore.value,
                userActiveFaction = model.userActiveFaction.value,
                userScoreChanged = { model.updateUserScore(it) },
                userScoreValid = model.userScoreValid,
                opponentScore = model.opponentScore.value,
                opponentScoreChanged = { model.updateOpponentScore(it) },
                opponentScoreValid = model.opponentScoreValid,
                opponentPin = model.opponentPin.value,
                opponentPinChanged = { model.updatePin(it) },
                pinValid = model.pinValid,
                opponent = model.selectedOpponent.value,
                selectOpponentEnabled = matchId == null,
                maxScore = model.gamesystem.value?.max_game_score ?: 100,
                networkOffline = !isOnline,
                selectOpponentTapped = { navigation.navigate(PlayerSelectionViewDestination(tournamentId, model.selectedOpponent.value)) },
                submitButtonPressed = {
                    if (matchId != null) {
                        // Existing match: the score is updated straight away, with no confirmation
                        // dialog.
                        model.updateScore(matchId)
                    } else {
                        // New match: the actual submission happens from the confirmation dialog's
                        // Submit button.
                        showSubmitScorePrepare = true
                    }
                }
            )
        }
    )
}

/**
 * Preview overload with no parameters that draws only the body inside the theme, with no view
 * model or navigation. It uses a chosen opponent, a valid user score of 50 and an empty, invalid
 * opponent score, so the submit button renders disabled.
 */
@Preview
@Composable
fun SubmitScoresView() {
    val opponent = TournamentLeaderboardEntry.User(
        1,
        "Lord General Grumplegrot",
        Faction(1, "Ad Mech", null, null),
    )
    // Follows the system dark mode setting, so the preview uses the light or dark theme to match.
    TTAndroidRefreshTheme(isSystemInDarkTheme()) {
        SubmitScoresViewBody(
            innerPadding = PaddingValues(),
            userScore = "50",
            userActiveFaction = Faction(1, "Ad Mech", null, null),
            userScoreChanged = { },
            userScoreValid = true,
            opponentScore = "",
            opponentScoreChanged = { },
            opponentScoreValid = false,
            opponentPin = "",
            opponentPinChanged = { },
            pinValid = true,
            opponent = TournamentLeaderboardEntry.User(
                1,
                "Lord General Grumplegrot",
                Faction(1, "Ad Mech", null, null),
            ),
            selectOpponentEnabled = false,
            maxScore = 100,
            networkOffline = false,
            selectOpponentTapped = { },
            submitButtonPressed = {},
        )
    }
}

/**
 * Stateless form: every value comes from the caller and every edit goes back through a callback,
 * so score and pin validity are decided by the caller. maxScore is used only in the error text and
 * never checks a score here.
 */
@Composable
fun SubmitScoresViewBody(
    innerPadding: PaddingValues,
    userScore: String,
    userActiveFaction: Faction?,
    userScoreChanged: (String) -> Unit,
    userScoreValid: Boolean,
    opponentScore: String,
    opponentScoreChanged: (String) -> Unit,
    opponentScoreValid: Boolean,
    opponentPin: String,
    opponentPinChanged: (String) -> Unit,
    pinValid: Boolean,
    opponent: TournamentLeaderboardEntry.User?,
    selectOpponentEnabled: Boolean,
    maxScore: Int,
    networkOffline: Boolean,
    selectOpponentTapped: () -> Unit,
    submitButtonPressed: () -> Unit
) {
    // The outer column scrolls the whole form vertically. The offline banner is its last child,
    // placed after the padded form column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
    ) {
        // Holds all inputs with 16dp padding; the Spacer before the submit row takes the leftover
        // height in this column.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
        ) {
            Text("Your score")
            val focusManager = LocalFocusManager.current
            // Three focus requesters, remembered so they persist across recompositions, chain
            // keyboard Next from the user score to the opponent score and then to the pin field.
            val (score1, score2, pin) = remember { FocusRequester.createRefs() }
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // A missing faction and a faction without an icon both show a spinner of the same
                // 70dp size, so the slot reads as loading rather than empty. The tint recolors the
                // icon with onSurface to follow the theme.
                userActiveFaction?.icon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "Faction",
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .padding(end = 8.dp)
                            .size(70.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                    )
                } ?: run {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .padding(end = 8.dp)
                            .size(70.dp)
                    )
                }
                // The label is the user's faction name, empty until it is known. NumberPassword
                // gives a digit keypad. If Next is pressed before an opponent exists, the opponent
                // screen opens instead of moving focus, because the opponent score field stays
                // disabled until then.
                OutlinedTextField(
                    value = userScore,
                    onValueChange = userScoreChanged,
                    modifier = Modifier
                        .focusRequester(score1)
                        .focusProperties { next = score2 } // next moves on to the opponent score
                        .padding(vertical = 8.dp),
                    textStyle = AppTypography.headlineLarge.copy(fontWeight = FontWeight.Bold),
                    label = {
                        Text(
                            userActiveFaction?.name ?: "",
                            color = MaterialTheme.colorScheme.onSurface_low_opacity,
                            maxLines = 1,
                        )
                    },
                    supportingText = {
                        if (!userScoreValid && userScore != "") {
                            Text("Score must be between 0 and $maxScore")
                        }
                    },
                    // no error while the field is still empty
                    isError = !userScoreValid && userScore != "",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { if (opponent == null) selectOpponentTapped() else focusManager.moveFocus(FocusDirection.Next) },
                    ),
                    shape = MaterialTheme.shapes.large,
                )
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            // Disabled for an existing match; once an opponent is set, the button shows that
            // opponent's display name instead of the prompt.
            Button(
                onClick = selectOpponentTapped,
                enabled = selectOpponentEnabled,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(opponent?.display_name ?: "Select Opponent")
                    Icon(Icons.Default.ArrowForward, "Navigate")
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Shows the opponent's faction icon. When there is no opponent, no faction or no
                // icon, it shows a circular 70dp placeholder instead, and unlike the user row it
                // never shows a spinner.
                opponent?.faction?.icon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "Faction",
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .padding(end = 8.dp)
                            .size(70.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                    )
                } ?: run {
                    PlaceholderBlob(
                        Modifier
                            .padding(vertical = 8.dp)
                            .padding(end = 8.dp),
                        70.dp,
                        70.dp,
                        CircleShape,
                    )
                }
                // Editable only after an opponent is selected; Next follows the focus chain to the
                // pin field.
                OutlinedTextField(
                    value = opponentScore,
                    onValueChange = opponentScoreChanged,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .focusRequester(score2)
                        .focusProperties { next = pin },
                    enabled = opponent != null,
                    textStyle = AppTypography.headlineMedium.copy(fontWeight = FontWeight.Bold),
                    label = {
                        Text(
                            opponent?.faction?.name ?: "",
                            color = MaterialTheme.colorScheme.onSurface_low_opacity,
                            maxLines = 1,
                        )
                    },
                    supportingText = {
                        if (!opponentScoreValid && opponentScore != "") {
                            // Same range message and the same empty-field rule as the user score
                            // above.
                            Text("Score must be between 0 and $maxScore")
                        }
                    },
                    isError = !opponentScoreValid && opponentScore != "",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Next) },
                    ),
                    shape = MaterialTheme.shapes.large,
                )
            }
            // The pin focus requester lets Next from the opponent score land here, and opponent !=
            // null and pinValid are passed in as the field's state flags. The Done action clears
            // focus from the form.
            PinEntryView(
                Modifier,
                "Opponent Pin",
                "Enter your opponent's pin they used" +
                        " when registering to this event.",
                opponent != null,
                pinValid,
                pin,
                KeyboardActions(onDone = { focusManager.clearFocus() }),
                ImeAction.Done,
                opponentPin,
                opponentPinChanged,
            )
            // A static reminder card that depends on no input.
            Card(
                modifier = Modifier.padding(vertical = 8.dp),
                shape = MaterialTheme.shapes.large,
            ) {
                Text(
                    "Check both scores and your opponent before submitting.",
                    modifier = Modifier.padding(16.dp),
                )
            }
            // Takes the remaining height of the weighted column, so the submit row sits at its
            // bottom when the content is shorter than the available space.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Enabled only when the caller reports the pin and both scores as valid.
                Button(
                    onClick = submitButtonPressed,
                    enabled = pinValid && opponentScoreValid && userScoreValid,
                ) {
                    Text("Submit")
                }
            }
        }
        // Read here because MaterialTheme.colorScheme can only be read in a composable, not inside
        // the drawBehind lambda.
        val backgroundColour = MaterialTheme.colorScheme.primaryContainer
        // The banner animates in and out with networkOffline. It sits outside the padded form
        // column, so it spans the full width.
        AnimatedVisibility(networkOffline) {
            Text(
                "Network Offline",
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind { drawRect(backgroundColour) },
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = AppTypography.labelSmall,
            )
        }
    }
}
