/*
 * Shows a full-screen text editor for one faction's roster in a league, loading the roster through
 * RosterViewModel and saving it by updating or creating. The local `roster` state holds the
 * editable text and is seeded from the model's loaded content, or from a placeholder when there is
 * none. Save is enabled only when the text differs from the loaded content. Once the model's
 * updatedRoster becomes true the screen navigates up, and any model error appears in a dismissible
 * dialog.
 */
package com.ralderel.mediaplayer.ui.league.rosters

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserLeagueFactionRosterView(
    userId: Int,
    leagueId: Int,
    factionId: Int,
    insets: PaddingValues,
    model: RosterViewModel = hiltViewModel(),
    navigation: DestinationsNavigator) {

    // Starts as null so the text field stays hidden until the effect below seeds it.
    var roster by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once per entry into composition; the guard
        // skips the fetch when the view model already holds a roster or a load is in progress.
        if(!model.isLoadingRoster.value && model.roster.value == null)
            model.fetchRoster(userId = userId, leagueId = leagueId, factionId = factionId )
    }

    // After updating the roster, the view goes back
    LaunchedEffect(model.updatedRoster.value) {
        if (model.updatedRoster.value) navigation.navigateUp()
    }

    // Both dismissing and pressing OK clear the error, which removes the dialog on the next
    // recomposition.
    model.error.value?.let {
        AlertDialog(
            onDismissRequest = { model.error.value = null },
            confirmButton = { TextButton(onClick = { model.error.value = null }) { Text("OK") } },
            title = { Text("Error") },
            text = {
                Text(model.error.value?.localizedMessage ?: "Unknown error")
            } )

    }

    // Make sure we display the loaded roster
    LaunchedEffect(model.roster.value) {
        // Reruns whenever the loaded roster changes, overwriting any local edits. With no stored
        // roster the placeholder differs from null content, so Save is enabled at once and routes
        // to creation.
        roster = model.roster.value?.list_content ?: ">>Your list here<<"
    }

    // Check for changes.
    // Since after saving the roster goes back to the list, we don't need to track original string
    val rosterHasChanged = model.roster.value?.list_content != roster && roster != null

    Scaffold(
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Edit List",
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = {
                        navigation.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
                actions = {
                    Button(onClick = {
                        roster?.let {
                            // A loaded roster means one already exists and is updated by league;
                            // otherwise a new one is created for this user, league and faction.
                            if (model.roster.value != null) model.updateListContent(leagueId = leagueId, newList = it)
                            else model.createListContent(userId = userId, leagueId = leagueId, factionId = factionId, newList = it)
                        }
                    }, enabled = rosterHasChanged) {
                        Text("Save")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors()
            )
        })
    {
        Column(
            modifier = Modifier.fillMaxSize().padding(it)
        ) {
            // While loading, a spinner replaces the editor.
            if (model.isLoadingRoster.value) {
                Box(contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth())
                {
                    CircularProgressIndicator(modifier = Modifier.padding(8.dp))
                }
            } else {
                // The editor appears only once `roster` is non-null, and each keystroke writes
                // back into it, which recomputes rosterHasChanged.
                roster?.let { rosterText ->
                    BasicTextField(
                        value = rosterText,
                        onValueChange = { newRosterVal -> roster = newRosterVal },
                        modifier = Modifier.fillMaxSize().padding(16.dp)
                    )
                }
            }
        }
    }

}
