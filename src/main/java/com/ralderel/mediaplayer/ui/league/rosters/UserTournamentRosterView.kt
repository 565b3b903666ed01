/*
 * Compose screen that shows one user's roster for one tournament, using the loading flag, roster
 * and error values held by RosterViewModel. On first composition it asks the model to fetch the
 * roster, unless one is already loaded or a fetch is already running. While the model's error is
 * non-null, a dialog shows it until the user clears it. The scaffold body then shows a spinner
 * while loading, or the loaded roster's list content, and the back button navigates up.
 */
package com.ralderel.mediaplayer.ui.league.rosters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.model.league.Army
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * userId and tournamentId are used only for the one-time fetch; insets supply just the bottom
 * padding for the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserTournamentRosterView(
    userId: Int,
    tournamentId: Int,
    insets: PaddingValues,
    model: RosterViewModel = hiltViewModel(),
    navigation: DestinationsNavigator
) {
    // The constant key means the effect starts once when this screen enters composition and is not
    // restarted on recomposition, so a later change to userId or tournamentId does not trigger a
    // new fetch here.
    LaunchedEffect(true) {
        // only fetch when no roster is loaded and no fetch is in progress
        if (!model.isLoadingRoster.value && model.roster.value == null) {
            model.fetchRoster(userId, tournamentId)
        }
    }

    // show the error
    if (model.error.value != null) {
        // Both tapping outside and pressing Dismiss set the error back to null, which removes the
        // dialog. The body shows the exception's localized message, or "Unknown error" when that
        // message is null.
        AlertDialog(
            onDismissRequest = {
                model.error.value = null
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        model.error.value = null
                    }
                ) {
                    Text("Dismiss")
                }
            },
            title = {
                Text("Something went wrong...")
            },
            text = {
                Text(text = (model.error.value as Exception?)?.localizedMessage ?: "Unknown error")
            },
        )
    }

    // Only the bottom inset is applied here; the top is handled by the scaffold's inner padding,
    // which the column below applies.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Roster",
                        style = MaterialTheme.typography.headlineSmall,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            navigation.navigateUp()
                        },
                    ) {
                        // The auto-mirrored arrow flips direction in right-to-left layouts.
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding)
            ) {
                // The loading check comes first, so any roster already held is hidden behind the
                // spinner while a fetch runs.
                if (model.isLoadingRoster.value) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(8.dp)
                        )
                    }
                } else {
                    val roster: Army? = model.roster.value
                    // When loading has finished but no roster is set, for example after a failed
                    // fetch, the column stays empty and only the error dialog explains why.
                    if (roster != null) {
                        RosterView(roster.list_content)
                    }
                }
            }
        }
    )
}
