/*
 * Builds the league home screen, which shows a welcome image, a sign-up prompt or the signed-in
 * user's league sections, and the sheets and dialogs opened from them. LeagueHomePage reads state
 * from the account view model, SeasonLeagueViewModel, LeagueHomePageViewModel and the app settings
 * DataStore, then passes plain values and callbacks down to the stateless LeagueHomeBody. Taps in
 * the body either navigate straight away through DestinationsNavigator or set a local flag in
 * LeagueHomePage that shows the sign-in dialog or the match pin sheet. Initial data is loaded
 * once, when the page first composes with a signed-in user.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Badge
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Pin
import androidx.compose.material.icons.rounded.Scoreboard
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SportsEsports
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.dataStore
import com.ralderel.mediaplayer.extensions.presentLeagueWebsite
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.Season
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.login.User
import com.ralderel.mediaplayer.persistence.AppSettings
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.ui.NavRow
import com.ralderel.mediaplayer.ui.account.SignUpRegisterDialog
import com.ralderel.mediaplayer.ui.destinations.LeagueOverviewDestination
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.PossibleRegistrationsViewDestination
import com.ralderel.mediaplayer.ui.destinations.QuickScoreViewDestination
import com.ralderel.mediaplayer.ui.destinations.SearchEventsViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import com.ralderel.mediaplayer.ui.destinations.UserLeagueProfileViewDestination
import com.ralderel.mediaplayer.ui.destinations.WrappedViewDestination
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun CreateAccountView(onClick: () -> Unit)
{
    // Padding is applied before clip and clickable, so the 16 dp margin is not tappable, and the
    // ripple is clipped to the card's large rounded shape.
    Card(
        shape = MaterialTheme.shapes.large,
        modifier = Modifier
            .padding(16.dp)
            .clip(MaterialTheme.shapes.large)
            .clickable(onClick = onClick)) {
        Text("Create Account")
    }
}

@Composable
fun JoinTheLeagueBigButton(onTap: () -> Unit) {
    Button(onClick = onTap) {
        Text("Join The League")
    }
}

@Composable
fun LeagueHomeBody(
    user: User?,
    insets: PaddingValues,
    navigation: DestinationsNavigator,
    seasons: List<Season> = emptyList(),
    selectedSeason: Season?,
    currentSeason: Season?,
    onSetSelectedSeason: (Season) -> Unit,
    leagues: List<League>,
    userHasTournamentRegistrations: Boolean,
    userHasLeagueRegistrations: Boolean,
    userHasWhitelistedTournaments: Boolean,
    userHasLeagueAccess: Boolean,
    showWrappedButton: Boolean,
    createAccountClicked: () -> Unit,
    changeMatchPinClicked : () -> Unit,
    wrappedButtonClicked: () -> Unit

) {

    // Read once per composition and used only to pick the header image for the current system
    // theme.
    val isDarkTheme = isSystemInDarkTheme()
    Column(
        horizontalAlignment = Alignment.Start,
    ) {

        // Welcome Image View
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Center) {
            // One of two drawable resources is chosen by isDarkTheme, and its height is capped at
            // 150 dp whatever the image's own size.
            Image(
                painter = painterResource(id = if (isDarkTheme) 2131231330 else 2131231329),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .padding(top = 16.dp)
                    .heightIn(max = 150.dp)
            )
        }

        // A signed-out user sees only the header image and the create-account card, because every
        // other section sits in the else branch.
        if (user == null) {
            CreateAccountView(createAccountClicked)
        }
        else {
            // Wrapped
            AnimatedContent(targetState = showWrappedButton, label = "") { show ->
                if (show) {
                    // AnimatedContent animates the switch on showWrappedButton; when the value is
                    // false it renders nothing, so the space collapses.
                    WrappedButton(Modifier.padding(bottom = 16.dp), wrappedButtonClicked)
                }
            }

            // Onboarding Invitation to Join League
            if (!userHasLeagueRegistrations) {
                // The gap below the join button is 32 dp, or 0 dp when the user also has
                // whitelisted tournaments.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (userHasWhitelistedTournaments) 0.dp else 32.dp),
                    horizontalArrangement = Arrangement.Center) {
                    JoinTheLeagueBigButton {
                        // This button opens the registrations list for virtual events, while the
                        // outlined button further down opens it for physical ones.
                        navigation.navigate(
                            PossibleRegistrationsViewDestination(
                                Tournament.EventType.Virtual
                            ),
                        )
                    }
                }
            }

            // Season Selection View
            SeasonSelectionView(Modifier.padding(horizontal = 8.dp).width(150.dp).height(20.dp), seasons, selectedSeason, currentSeason, onSetSelectedSeason)

            // League List View
            Card (modifier = Modifier.padding(8.dp)) {
                // Each league gets an overview row, plus a League Profile row when the user has
                // league registrations. user.id is safe here because this branch only runs when
                // user is non-null. An empty list leaves an empty card.
                for (league in leagues) {
                    LeagueRowView(navigation, league)
                    if (userHasLeagueRegistrations) {
                        NavRow(
                            title = "League Profile",
                            icon = Icons.Rounded.Badge,
                            tint = MaterialTheme.colorScheme.primary,
                            onClick = {
                                navigation.navigate(UserLeagueProfileViewDestination(league.id, user.id))
                            })
                    }
                }
            }

            // Onboarding Invitation to Join Tournament (in person)
            if (userHasWhitelistedTournaments) {
                // Shown only when the user has whitelisted tournaments, and it opens the
                // physical-event registrations list.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                    horizontalArrangement = Arrangement.Center) {
                    OutlinedButton(onClick = {
                        navigation.navigate(
                            PossibleRegistrationsViewDestination(
                                Tournament.EventType.Physical
                            ),
                        )
                    }) {
                        Text("Join A Tournament")
                    }
                }
            }

            // This spacer and the one after Quick Actions are always present, so without Quick
            // Actions they stack into a 32 dp gap.
            Spacer(Modifier.size(16.dp))

            // Quick Actions View
            if (userHasTournamentRegistrations) {
                // The header and both quick action rows appear only for users with tournament
                // registrations.
                Text(
                    "Quick Actions",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.titleSmall)

                //Manage Matches and Pins
                Card (modifier = Modifier.padding(8.dp)){
                    // Unlike the other rows, this one does not navigate; it calls back to
                    // LeagueHomePage, which opens the pin sheet.
                    NavRow(
                        title = "Change Match Pin",
                        icon = Icons.Rounded.Pin,
                        tint = MaterialTheme.colorScheme.primary,
                        onClick = changeMatchPinClicked)
                    HorizontalDivider()
                    NavRow(
                        title = "Submit Scores",
                        icon = Icons.Rounded.Scoreboard,
                        tint = MaterialTheme.colorScheme.primary,
                        enabled = user != null,
                        onClick = {
                            navigation.navigate(QuickScoreViewDestination(null))
                        })
                }
            }

            Spacer(Modifier.size(16.dp))

            // Search Card View
            Card (modifier = Modifier.padding(8.dp)){
                NavRow(
                    title = "Search Events",
                    icon = Icons.Rounded.Search,
                    tint = MaterialTheme.colorScheme.primary,
                    onClick = {
                        navigation.navigate(SearchEventsViewDestination)
                    })
            }
            Spacer(Modifier.height(30.dp))
        }
    }
}

// Main View
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueHomePage(insets: PaddingValues,
                   seasonLeagueViewModel: SeasonLeagueViewModel = hiltViewModel(),
                   model: LeagueHomePageViewModel = hiltViewModel(),
                   navigation: DestinationsNavigator
)
{
    val context = LocalContext.current
    val accountViewModel = LocalAccountViewModel.current

    // Should I only show the welcome page if not logged in???
    // App settings data store
    val appSettingsDataStore = context.dataStore // extension of the context
    // Until the DataStore emits, the flow is read as a default AppSettings, so the first frames
    // use that default's welcome flag.
    val appSettings = appSettingsDataStore.data.collectAsState(initial = AppSettings())
    val showingLeagueInfo = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The key never changes, so this runs once when the page enters composition. The user is read
    // only at that moment; if nobody is signed in then, no data is loaded by this effect.
    LaunchedEffect(true) {
        val user = accountViewModel.user
        if (user != null) {
            model.loadInitialData(user.id)
        }
    }

    // Hides the welcome sheet and remembers that it has been seen
    val dismissModalSheetLambda: () -> Unit = remember {
        {
            // This clears the flag locally at once, but on first launch the sheet stays up until
            // the persisted userSeenLeagueWelcomePage value comes back true from the DataStore
            // flow.
            showingLeagueInfo.value = false

            // The DataStore update runs off the main thread. It copies the current settings, so
            // every other setting keeps its value.
            coroutineScope.launch(Dispatchers.IO) {
                appSettingsDataStore.updateData { settings -> settings.copy(userSeenLeagueWelcomePage = true) }
            }
        }
    }

    // Show League Welcome Page on app launch
    if (appSettings.value.userSeenLeagueWelcomePage == false || showingLeagueInfo.value) {
        // The sheet shows while the stored flag equals false or while showingLeagueInfo is set;
        // dismissing it goes through the same remembered lambda.
        ModalBottomSheet(onDismissRequest = dismissModalSheetLambda,
            modifier = Modifier.padding(top = 16.dp),
            sheetState = sheetState
        ) {
            LeagueWelcomeView(dismissModalSheetLambda)
        }
    }

    // rememberSaveable keeps the dialog open across configuration changes, and the pin sheet flag
    // below works the same way.
    var presentingSignInRegisterAlert by rememberSaveable { mutableStateOf(false)}

    if (presentingSignInRegisterAlert) {
        // In each of the three callbacks the dialog is closed first; the second then goes to
        // login, and the third goes to sign-up.
        SignUpRegisterDialog(
            {
                presentingSignInRegisterAlert = false
            },
            {
                presentingSignInRegisterAlert = false
                navigation.navigate(
                    LoginViewDestination)
            },
            {
                presentingSignInRegisterAlert = false
                navigation.navigate(
                    SignUpViewDestination)
            },
        )
    }


    var presentingChangeMatchPinSheet by rememberSaveable { mutableStateOf(false)}
    val focusRequester = FocusRequester()
    if (presentingChangeMatchPinSheet) {
        // Dismissing the sheet only closes it; the pin is saved only through the keyboard action
        // below.
        ModalBottomSheet(onDismissRequest = {
            presentingChangeMatchPinSheet = false
        }) {
            // Runs when the sheet content first composes, and moves focus to the pin field tied to
            // focusRequester.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            // A null pin shows as an empty field. Each edit of at most six characters is written
            // back to model.matchPin; longer input is ignored, not truncated.
            PinEntryView(
                Modifier.padding(8.dp),
                "Match Pin",
                "Enter a 6-digit pin code. This is used to validate when someone submits scores on your behalf.",
                true,
                model.pinValid,
                focusRequester,
                KeyboardActions(onAny = {
                    if (model.pinValid) {
                        // Any keyboard action closes the sheet and saves the pin only when the pin
                        // is valid; an invalid pin keeps it open.
                        presentingChangeMatchPinSheet = false
                        // The sheet is closed before the save call, so the sheet hides whatever
                        // updateMatchPin then does.
                        model.updateMatchPin()
                    }
                }),
                ImeAction.Done,
                model.matchPin.value?: "",
                { pin ->
                    if (pin.length <= 6) {
                        model.matchPin.value = pin
                    }
                })
        }

    }

    // Start of App View
    Column(
        modifier = Modifier
            .widthIn(max = 600.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(insets),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // A failure to open the league website is caught and stored in model.error, so the tap
        // does not crash the page.
        ToolbarHeader(onTapInfo = {
            try {
                context.presentLeagueWebsite()
            }
            catch (e: Exception) {
                model.error.value = (e)
            }

        })
        // LeagueHomeBody View
        val user = accountViewModel.user
        val currentSeason = seasonLeagueViewModel.currentSeason
        val selectedSeason = seasonLeagueViewModel.selectedSeason.value
        val seasons = seasonLeagueViewModel.seasons

        // Wrapped is offered only when an overview has been loaded; the click handler checks the
        // value again before it navigates.
        val wrappedAvailable = model.wrappedOverview.value != null

        // Copied into a plain List, so LeagueHomeBody iterates a snapshot taken at this
        // recomposition.
        val leagues = seasonLeagueViewModel.leagues.toList()

        val userHasTournamentRegistrations = model.userHasTournamentRegistrations

        val userHasWhitelistedTournaments = model.userHasWhitelistedTournaments

        // Counts as false when no one is signed in, and also when hasActiveBackstageMembership is
        // false.
        val userHasLeagueAccess = accountViewModel.user?.hasActiveBackstageMembership ?: false
        // Season picks are written straight back to seasonLeagueViewModel.selectedSeason, which
        // recomposes the page with the new selection. The create-account and change-pin callbacks
        // only flip local flags that show the dialog or the sheet above.
        LeagueHomeBody(
            user = user,
            insets = insets,
            navigation = navigation,
            seasons = seasons,
            selectedSeason = selectedSeason,
            currentSeason = currentSeason,
            onSetSelectedSeason = { season -> seasonLeagueViewModel.selectedSeason.value = season},
            leagues = leagues,
            userHasTournamentRegistrations = userHasTournamentRegistrations,
            userHasLeagueRegistrations = model.userHasLeagueRegistrations,
            userHasWhitelistedTournaments = userHasWhitelistedTournaments,
            userHasLeagueAccess = userHasLeagueAccess,
            showWrappedButton = wrappedAvailable,
            createAccountClicked = { presentingSignInRegisterAlert = true },
            changeMatchPinClicked = { presentingChangeMatchPinSheet = true},
            wrappedButtonClicked = {
                val value = model.wrappedOverview.value
                if (value != null) {
                    // The overview object itself is passed as the destination argument.
                    navigation.navigate(WrappedViewDestination(value))
                }
            },
        )
    }
}

@Preview
@Composable
fun LeagueHomePreview() {
    // Previews the page in dark theme with a navigator that goes nowhere; the view models come
    // from the default hiltViewModel parameters.
    TTAndroidRefreshTheme(true) {
        LeagueHomePage(PaddingValues(), navigation = EmptyDestinationsNavigator)
    }

}

@Composable
fun LeagueRowView(navigation: DestinationsNavigator, league: League) {
    // The whole row is clickable and opens the league overview, passing the League object.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Navigation receives the full League object rather than an id.
                navigation.navigate(LeagueOverviewDestination(league))
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier
                .padding(8.dp),
                horizontalAlignment = Alignment.Start) {
                Text(league.name)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon's size takes the bodySmall font size number as dp, so a 12 sp style
                    // gives a 12 dp icon. That number does not change with the user's font scale.
                    Icon(
                        Icons.Rounded.SportsEsports,
                        league.gamesystem.name,
                        Modifier.size(AppTypography.bodySmall.fontSize.value.dp),
                        tint = MaterialTheme.colorScheme.onSurface_low_opacity)
                    Text(
                        league.gamesystem.name,
                        color = MaterialTheme.colorScheme.onSurface_low_opacity,
                        style = AppTypography.bodySmall)
                }
            }
            // The weighted spacer takes the free width, which pushes the chevron to the far end.
            Spacer(Modifier.weight(1f))
            Icon(
                Icons.Rounded.ChevronRight,
                "Navigate",
                tint = MaterialTheme.colorScheme.onSurface_low_opacity)
        }
    }
    // The divider sits outside the clickable Box, so it follows every row, the last one included,
    // and is not part of the tap area.
    HorizontalDivider()
}

@Composable
fun ToolbarHeader(onTapInfo: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // The button is padded inside a full-width row, which keeps it at the start edge.
        IconButton(onClick = onTapInfo, modifier = Modifier.padding(8.dp)) {
            Icon(Icons.Rounded.Info, contentDescription = "Info")
        }
    }
}
