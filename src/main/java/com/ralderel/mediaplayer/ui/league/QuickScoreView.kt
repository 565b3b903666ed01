/*
 * Provides a score-submission screen that shows a top bar with a back action above a
 * `TournamentRegistrationSelectView`. When the user picks a registration, the screen routes by the
 * tournament's event type. Physical events open the tournament match view, where the latest match
 * is loaded. Every other event type goes straight to score submission.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.destinations.QuickScoreTournamentMatchViewDestination
import com.ralderel.mediaplayer.ui.destinations.SubmitScoresViewDestination

/**
 * A navigation destination whose registration ViewModel comes from Hilt. `league_id` is passed
 * through unchanged to the selection view, which does the filtering.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Destination
@Composable
fun QuickScoreView(
    insets: PaddingValues,
    viewModel: TournamentRegistrationViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
    league_id: Int? = null
) {


    // Only the bottom inset from the caller is applied here. The scaffold's own inner padding is
    // handed to the selection view.
    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "Submit Score", overflow = TextOverflow.Ellipsis, maxLines = 1)
                },
                navigationIcon = {
                    IconButton(onClick = { navigation.navigateUp() }) {
                        // The content description gives screen readers a label for the icon-only
                        // back button.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { innerPadding ->

        Column(modifier = Modifier.fillMaxSize()) {

            // The trailing lambda receives the chosen registration. If that registration has no
            // tournament, nothing happens. Only the tournament id is passed on, and score
            // submission receives null for its other two arguments.
            TournamentRegistrationSelectView(
                viewModel,
                league_id,
                innerPadding,
                "Select an event to submit a score") { tournamentRegistration ->

                tournamentRegistration.tournament?.let { tournament ->

                    if (tournament.event_type == Tournament.EventType.Physical) {

                        // It's a face to face event, go to the tournament match view

                        navigation.navigate(QuickScoreTournamentMatchViewDestination(tournament.id))
                        
                    } else {

                        // Any other event goes straight to score submission.

                        navigation.navigate(SubmitScoresViewDestination(tournament.id, null, null))

                    }

                }

            }

        }
    }
}
