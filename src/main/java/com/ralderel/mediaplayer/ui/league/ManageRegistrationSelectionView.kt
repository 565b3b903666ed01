/*
 * Lists the user's tournament registrations for picking and opens the manage screen for the chosen
 * one. Picking an entry asks the model to load the full registration for the signed-in user, and
 * the model's userRegistration state is the only link back. When that state changes, the effect
 * below navigates to the manage screen and resets the state. The fetch and the navigation are
 * therefore decoupled.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.ui.destinations.TournamentRegistrationManageViewDestination

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageRegistrationSelectionView(
    model: TournamentRegistrationViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
    leagueId: Int? = null,
) {
    val accountViewModel = LocalAccountViewModel.current
    // Once a full registration has been loaded, open its manage screen and clear it
    LaunchedEffect(model.userRegistration.value){
        model.userRegistration.value?.let{ registration ->
            registration.tournament?.let { tournament ->
                navigation.navigate(
                    TournamentRegistrationManageViewDestination(
                        tournament,
                        registration)
                )
                // Clearing after navigating keeps the effect from opening the manage screen again
                // when this screen re-enters composition with the same stored value.
                model.userRegistration.value = null
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Manage List/Pin", overflow = TextOverflow.Ellipsis, maxLines = 1)},
                navigationIcon = {
                    IconButton( onClick = {navigation.navigateUp()}){
                        Icon(Icons.AutoMirrored.Default.ArrowBack, "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        }
    )
    { innerPadding ->
        Column(modifier = Modifier.fillMaxSize()) {
            TournamentRegistrationSelectView(
                model,
                leagueId,
                innerPadding,
                "Select an event to edit your list and pin",
                { registration ->
                    registration.tournament_id?.let {
                        accountViewModel.user?.let{ user ->
                            model.fetchFullRegistration(user.id, it)
                        }
                    }
                }
            )
        }
    }
}
