/*
 * Screen for joining a league by choosing a faction. LeagueRegistrationView asks the view model to
 * load the league and its faction categories, then shows FactionSelectionList. Tapping a
 * FactionRow stores the faction in selectedFaction, and AnimatedContent swaps the list for
 * SelectedFactionView. Completing LockFactionButton there calls registerToLeague. Once the model's
 * registration state turns non-null, the screen waits two seconds and navigates up. A non-null
 * error state shows a dialog whose OK button also leaves the screen.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.FactionCategory
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.AppTypography
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/**
 * Preview with zero ids and a navigator that does nothing, wrapped in the app theme following the
 * system dark setting.
 */
@Composable
@Preview
fun LeagueRegistrationViewPreview() {
    TTAndroidRefreshTheme(isSystemInDarkTheme()) {
        LeagueRegistrationView(0, 0, PaddingValues(), navigation = EmptyDestinationsNavigator)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueRegistrationView(
    userId: Int,
    leagueId: Int,
    insets: PaddingValues,
    model: LeagueRegistrationViewModel = hiltViewModel(),
    navigation: DestinationsNavigator
    ) {
    // The key is constant, so the fetch runs once each time this screen enters composition and not
    // on every recomposition.
    LaunchedEffect(true) { model.fetchLeagueAndFactionsConcurrently(leagueId) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the registration value, so this re-runs whenever that value changes, and only a
    // non-null value schedules leaving the screen. The job is launched in the remembered scope
    // rather than the effect's own scope. It therefore lives until the screen leaves composition,
    // not until the key changes. It blocks an IO thread for 2000 ms, then calls navigateUp on the
    // main dispatcher.
    LaunchedEffect(model.registration.value) {
        if (model.registration.value != null) {
            coroutineScope.launch(Dispatchers.IO) {
                Thread.sleep(2000)
                launch(Dispatchers.Main) {
                    navigation.navigateUp()
                }
            }
        }
    }

    // The dialog stays up while the model holds an error. Dismissing only clears it, while OK
    // clears it and leaves the screen.
    val error = model.error.value
    if (error != null) {
        AlertDialog(onDismissRequest = { model.error.value = null }, confirmButton = { Button(
            onClick = { model.error.value = null; navigation.navigateUp() }
        ) { Text("OK") } },
            title = { Text("Error") },
            text = { error.message?.let { Text(it) } })
    }

    // Null means the faction list is shown, and any faction means the confirmation view is shown.
    // The value lives only in this composition.
    val selectedFaction = remember { mutableStateOf<Faction?>(null) }

    // Only the bottom inset is applied here, and the top comes from the Scaffold's innerPadding.
    // The title shows "_" until the league has loaded.
    Scaffold (
        modifier = Modifier.padding(bottom = insets.calculateBottomPadding()),
        topBar = { TopAppBar(title = { Text(model.league.value?.name?:"_", overflow = TextOverflow.Ellipsis, maxLines = 1)},
            navigationIcon = { IconButton(onClick = { navigation.navigateUp() } ) { Icon(Icons.Default.ArrowBack, null) }},
            colors = TopAppBarDefaults.topAppBarColors()) },
    ) { innerPadding ->
        AnimatedContent( targetState = selectedFaction.value, label = "" ) { faction ->
            if(faction == null) {
                // The selection callback only sets state, and AnimatedContent reacts by switching
                // to the confirmation view.
                FactionSelectionList(innerPadding = innerPadding, factionCategories = model.leagueFactions.value, {
                    selectedFaction.value = it
                })
            }
            else {
                // Completion registers with the chosen faction's id. Cancelling resets the
                // selection to null, which animates back to the list.
                SelectedFactionView(innerPadding = innerPadding, faction = faction, onComplete = {
                    // process registration
                    model.registerToLeague(faction.id)
                }, cancelled = { selectedFaction.value = null })
            }
        }
    }
}


/**
 * Confirmation view: a card with the chosen faction and a close button, and LockFactionButton
 * below it. The local isComplete flag starts confetti once the button reports completion.
 */
@Composable
fun SelectedFactionView (
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues,
    faction: Faction,
    onComplete: () -> Unit,
    cancelled: () -> Unit)
{
    var isComplete by remember { mutableStateOf( false ) }
    Column( modifier = modifier.fillMaxSize().padding(innerPadding) ) {
        Card( modifier = Modifier.padding(8.dp), shape = MaterialTheme.shapes.large ) {
            Box {
                Column( modifier = Modifier.padding(8.dp) ) {
                    Text("Selected Faction",
                        color = MaterialTheme.colorScheme.onSurface_low_opacity,
                        style = AppTypography.labelSmall )
                    // Passing null makes this row non-clickable, so tapping the chosen faction
                    // does nothing here.
                    FactionRow(faction = faction, selectedFaction = null);
                }
                IconButton(onClick = cancelled, modifier = Modifier.align(Alignment.TopEnd) ) {
                    Icon(Icons.Default.Close, null)
                }
            }
        }
        Spacer(modifier = Modifier.weight(1.0f, true))
        Box( modifier = Modifier.fillMaxSize().align(Alignment.CenterHorizontally).padding(16.dp),
            contentAlignment = Alignment.Center ) {
            // The flag is set before the caller's onComplete, so confetti appears in the same Box
            // on top of the button.
            LockFactionButton( modifier = Modifier, size = 150.dp,
                onComplete = { isComplete = true; onComplete() })
            if(isComplete) {
                // Emits 60 particles per second for 2 seconds, so 120 pieces in total.
                KonfettiView( modifier = Modifier.fillMaxSize(),
                    parties = listOf(Party(emitter = Emitter(2, TimeUnit.SECONDS).perSecond(60))))
            }
        }
    }
}

/**
 * Opt-in is needed for stickyHeader. A null category list renders an empty column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FactionSelectionList (
    innerPadding: PaddingValues,
    factionCategories: List<FactionCategory>?,
    selectedFaction: (Faction) -> Unit
)
{
  // Using innerPadding as content padding lets items start below the top bar while still scrolling
  // under it.
  LazyColumn( modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp), contentPadding = innerPadding ) {
      factionCategories?.forEach { fc ->
          stickyHeader(key = "fac_cat_${fc.id}") {
              Text(fc.name,
                  color = MaterialTheme.colorScheme.onSurface_low_opacity,
                  style = AppTypography.headlineSmall)
          }
          items(
              fc.factions,
              key = { it.id }) {
              FactionRow(faction = it, selectedFaction = selectedFaction)
          }
      }
  }
}


/**
 * One faction line: the icon resource tinted with onSurface, then the name. With a null callback
 * the row is not clickable, and with a callback a tap passes this row's faction to it.
 */
@Composable
fun FactionRow(
    modifier: Modifier = Modifier,
    faction: Faction,
    selectedFaction: ((Faction) -> Unit)?
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(enabled = selectedFaction != null) { selectedFaction?.invoke(faction) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Faction Logo Image
        Image(
            painter = painterResource(faction.icon),
            contentDescription = faction.name,
            modifier = Modifier.size(50.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )

        // Faction Name
        Text(faction.name)
    }
}
