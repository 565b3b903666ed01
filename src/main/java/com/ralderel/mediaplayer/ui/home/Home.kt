/*
 * Builds the app's main shell and its home feed with Jetpack Compose. HomeView holds the index of
 * the selected main screen and navigates to that screen whenever the index changes. It shows
 * either a bottom bar or a navigation rail, depending on the window width, and hosts every
 * destination in a DestinationsNavHost that receives the window size class and the scaffold
 * padding as dependencies. HomeViewBody observes HomeViewModel LiveData and lays out a header, a
 * pull-to-refresh list of entry rows and show cards, and it provides the view model through
 * LocalHomeViewModel. EntryRow reads that local to load each entry's watch progress, so it must be
 * composed below that provider, and EntryCell draws each entry with its overlay badges.
 */
package com.ralderel.mediaplayer.ui.home

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.util.Log
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Chat
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.NavHostEngine
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.LocalExoPlayerViewModel
import com.ralderel.mediaplayer.LocalNetworkStatusMonitor
import com.ralderel.mediaplayer.LocalWindowSizeClass
import com.ralderel.mediaplayer.R
import com.ralderel.mediaplayer.dataStore
import com.ralderel.mediaplayer.extensions.elevation
import com.ralderel.mediaplayer.extensions.parseEntryDate
import com.ralderel.mediaplayer.extensions.toSeconds
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.model.Section
import com.ralderel.mediaplayer.persistence.AppSettings
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.basementGrotesqueBoldExtraCondensed
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.systemDarkGrey5
import com.ralderel.mediaplayer.theme.systemGray5
import com.ralderel.mediaplayer.theme.ttRedDark
import com.ralderel.mediaplayer.theme.tt_card_surface
import com.ralderel.mediaplayer.ui.AutoResizedText
import com.ralderel.mediaplayer.ui.FontSizeRange
import com.ralderel.mediaplayer.ui.NavGraphs
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.account.SignUpRegisterDialog
import com.ralderel.mediaplayer.ui.appDestination
import com.ralderel.mediaplayer.ui.destinations.CategoryViewDestination
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.SearchViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Root shell. The Scaffold's innerPadding is not applied here; it is handed to the destinations as
 * a nav host dependency, so each screen applies the padding itself.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun HomeView(navController: NavHostController, engine: NavHostEngine) {

    // Index into MainScreens.entries, starting at 0, the first entry. It is saveable, so the
    // chosen tab survives configuration changes, and the bar and rail write to it from their click
    // callbacks.
    var selectedItem by rememberSaveable { mutableIntStateOf(0) }
    // Collected as state so that showNavigation is recomputed after every navigation.
    val currentBackStack by navController.currentBackStack.collectAsState()

    // Read during composition, and it only drives the offline banner above the bottom bar.
    val isOnline = LocalNetworkStatusMonitor.current.isOnline.value

    // Directions of the main screens, compared with the back stack entries to decide whether
    // navigation chrome is shown.
    val bottomBarDirections = MainScreens.entries.map { it.direction }

    // Always in range, because selectedItem only ever receives indices produced by iterating
    // MainScreens.entries.
    val selectedScreen = MainScreens.entries[selectedItem]

    val appSettings = LocalContext.current.dataStore.data.collectAsState(initial = AppSettings()).value

    // Chooses between bar and rail, and is also passed to every destination as a dependency.
    val windowSizeClass = LocalWindowSizeClass.current

    // Keyed on selectedItem, so it runs on first composition and again on each tab change. Popping
    // up to the start destination with saveState, plus restoreState, keeps a separate saved back
    // stack per tab. launchSingleTop stops a re-tap on the current tab from pushing a duplicate.
    LaunchedEffect(selectedItem) {
        try {
            navController.navigate(selectedScreen.direction.route) {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        } catch (e: Exception) {
            // localizedMessage can be null, hence the fallback text. The exception is logged and
            // also recorded to Crashlytics instead of crashing the app.
            Log.e("Navigation Error", e.localizedMessage ?: "NO Error")
            Firebase.crashlytics.recordException(e)
        }

    }

    // The navigation bar / rail is only shown while a main screen is on the back stack. The back
    // stack also holds the entry of the root nav graph, which is no destination (appDestination()
    // throws for it), so graph entries are skipped.
    val showNavigation = currentBackStack.any {
        // When bottomBarDirections is empty, any non-graph entry on the stack satisfies the check,
        // so navigation is shown on every screen.
        it.destination !is androidx.navigation.NavGraph &&
            (bottomBarDirections.contains(it.appDestination()) || bottomBarDirections.isEmpty())
    }

    // Exactly one of the two is true while showNavigation holds: a compact width gives the bottom
    // bar, and every other width gives the rail. Neither shows when no main screen is on the
    // stack.
    val bottomBarVisible =
        windowSizeClass.widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT && showNavigation
    val navigationRailVisible =
        windowSizeClass.widthWindowSizeClass != WindowSizeClass.WindowType.COMPACT && showNavigation

    // Same order as MainScreens.entries, so an index in the bar is the same index stored in
    // selectedItem.
    val bottomBarItems = MainScreens.entries.toTypedArray()
    val itemBadges = mutableMapOf<MainScreens, String>()

    // The Row places the rail to the left of the scaffold on wide windows.
    Row {
        // The rail writes to selectedItem directly; the LaunchedEffect above then performs the
        // navigation.
        AnimatedVisibility(visible = navigationRailVisible) {
            NavigationRailBar(
                selectedItem
            ) { selectedItem = it }
        }

        Scaffold(
            bottomBar = {
                Column {
                    // Read here because MaterialTheme is only available in composition and the
                    // drawBehind lambda runs at draw time.
                    val offlineBannerColor = MaterialTheme.colorScheme.primaryContainer
                    // Tied to bottomBarVisible, so the offline banner never appears in rail
                    // layouts.
                    AnimatedVisibility(visible = !isOnline && bottomBarVisible) {
                        // Bold and centred across the full width
                        Text(
                            text = "Network Offline",
                            modifier = Modifier
                                .fillMaxWidth()
                                .drawBehind { drawRect(color = offlineBannerColor) },
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.bodyLarge,
                            textAlign = TextAlign.Center
                        )
                    }
                    // New content always comes in from the right and old content goes out to the
                    // right, both on the same spring.
                    AnimatedContent(
                        targetState = bottomBarVisible,
                        transitionSpec = {
                            slideInHorizontally(
                                animationSpec = spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                ),
                                initialOffsetX = { it }
                            ) togetherWith slideOutHorizontally(
                                animationSpec = spring(
                                    stiffness = Spring.StiffnessMediumLow,
                                    visibilityThreshold = IntOffset.VisibilityThreshold
                                ),
                                targetOffsetX = { it }
                            )
                        },
                        label = ""
                    ) { visible ->
                        if (visible) {
                            // A selection only updates selectedItem, and navigation follows
                            // through the LaunchedEffect keyed on it.
                            BottomBar(
                                bottomBarItems, itemBadges, selectedItem
                            ) { selectedItem = it }
                        } else {
                            // Keeps a 60dp slot while the bar is hidden
                            Spacer(Modifier.fillMaxWidth().height(60.dp))
                        }
                    }
                }
            }) { innerPadding ->
            DestinationsNavHost(
                navGraph = NavGraphs.root,
                engine = engine,
                navController = navController,
                dependenciesContainerBuilder = {
                    dependency(windowSizeClass)
                    dependency(innerPadding)
                })
        }
    }
}

/**
 * Home screen body. It opts into the Material pull-refresh API, and the view model defaults to the
 * Hilt-provided instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeViewBody(
    innerPadding: PaddingValues, viewModel: HomeViewModel = hiltViewModel(), navigation: DestinationsNavigator
) {
    val accountViewModel = LocalAccountViewModel.current

    // Each observeAsState holds null until its LiveData has emitted, so every use below
    // null-checks or compares with true.
    val homeLayout = viewModel.homeLayout.observeAsState()
    val continueWatching = viewModel.continueWatchingEntries.observeAsState()
    val isRefreshing = viewModel.isRefreshing.observeAsState()
    var layoutStyle by remember { mutableStateOf(LayoutStyle.SHOWS) }

    val error = viewModel.error.observeAsState()
    // The dialog shows while an error is set. Both dismiss paths clear it, which removes the
    // dialog on the next composition.
    if (error.value != null) {
        AlertDialog(
            onDismissRequest = { viewModel.error.value = null },
            confirmButton = {
                TextButton(onClick = { viewModel.error.value = null }) {
                    Text("Dismiss")
                }
            },
            title = { Text("Error") },
            text = { Text(error.value?.message ?: "Unknown error") },
        )
    }

    // Saveable, so an open sign-in or register prompt survives rotation.
    var presentingSignInRegisterAlert by rememberSaveable { mutableStateOf(false) }

    if (presentingSignInRegisterAlert) {
        // The callbacks are dismiss, log in and sign up, in that order. Each closes the prompt
        // before navigating, so it is not shown again on return.
        SignUpRegisterDialog({ presentingSignInRegisterAlert = false }, {
            presentingSignInRegisterAlert = false
            navigation.navigate(LoginViewDestination)
        }, {
            presentingSignInRegisterAlert = false
            navigation.navigate(SignUpViewDestination)
        })
    }

    // Shared by the LazyColumn and the header elevation below.
    val listState = rememberLazyListState()

    // derivedStateOf only triggers recomposition when the computed elevation changes, not on every
    // scroll frame.
    val elevation by remember { derivedStateOf { listState.elevation } }

    // Remembered so every row receives the same lambda instance. accountViewModel.user is read
    // each time an entry is picked, and NavigateTo gets a callback that raises the sign-in prompt.
    val selectEntryLambda: (entry: Entry) -> Unit = remember {
        { entry: Entry ->
            NavigateTo(navigation, entry, accountViewModel.user) { presentingSignInRegisterAlert = true }
        }
    }

    // Opens the category screen for the section's id.
    val showMoreSelectedLambda: (section: Section) -> Unit = remember {
        { section: Section ->
            navigation.navigate(CategoryViewDestination(section.id))
        }
    }

    val playerViewModel = LocalExoPlayerViewModel.current
    // Starts as false until the player's LiveData emits.
    val isPlayingVideo = playerViewModel.isPlaying.observeAsState(false)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {

        // The header's shadow follows the list scroll through the derived elevation.
        Surface(shadowElevation = elevation) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // NowPlayingHeader returns Unit, so the let is non-null whenever currentPost
                // exists and the elvis branch runs only when there is no current post.
                playerViewModel.currentPost?.let { currentPost ->
                    NowPlayingHeader(Modifier.weight(1f), isPlayingVideo.value, currentPost, selectEntryLambda)
                } ?: logoImage(imageId = if (isSystemInDarkTheme()) R.drawable.ttpark_logo_2020new_red else 2131231737)

                IconButton(onClick = {
                    navigation.navigate(SearchViewDestination)
                }) {
                    Icon(Icons.Filled.Search, contentDescription = "Search")
                }
            }
        }

        // Provides the view model to EntryRow, which reads it through LocalHomeViewModel and
        // throws without this provider.
        CompositionLocalProvider(
            LocalHomeViewModel provides viewModel
        ) {
            // A null refresh flag counts as not refreshing. Pulling calls viewModel.refresh, and
            // the indicator follows isRefreshing.
            val pullRefreshState = rememberPullRefreshState(isRefreshing.value == true, { viewModel.refresh() })

            // weight(1f) gives the list all column height left below the header.
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .weight(1f)
            ) {
                // The top and bottom scaffold insets are summed into bottom padding. For example,
                // 0dp top and 80dp bottom give 80dp, so the last card can scroll above the bottom
                // bar.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("home_list"),
                    state = listState,
                    contentPadding = PaddingValues(
                        bottom = innerPadding.calculateTopPadding() + innerPadding.calculateBottomPadding()
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null or empty list adds no item, so the row is left out rather than drawn
                    // empty. showMore keeps its default of false, so the arrow stays hidden and the
                    // no-op callback is never used. The key is a String, so it can't clash with the
                    // Int section ids used as keys below.
                    continueWatching.value?.let { entries ->
                        if (entries.isNotEmpty()) {
                            item(key = "continue_watching") {
                                // Narrower cells (200dp) than the latest row's 300dp.
                                HomeLayoutEntryRow(
                                    title = "CONTINUE WATCHING",
                                    posts = entries,
                                    cellWidth = 200,
                                    entrySelected = selectEntryLambda,
                                    showMoreSelected = {}
                                )
                            }
                        }
                    }
                    // The latest section comes first, then one card per show. Shows are added
                    // only when latest is present.
                    homeLayout.value?.let { layout ->
                        layout.latest?.let { latest ->
                            item(key = latest.id) {
                                // Null posts give an empty row. "More" passes the whole section on.
                                HomeLayoutEntryRow(
                                    modifier = Modifier.testTag("latest_row"),
                                    title = "LATEST",
                                    posts = latest.posts ?: emptyList(),
                                    showMore = true,
                                    cellWidth = 300,
                                    entrySelected = selectEntryLambda,
                                    showMoreSelected = { showMoreSelectedLambda(latest) }
                                )
                            }

                            // Keys must be unique across the whole LazyColumn, and Compose throws
                            // on a duplicate key. A show whose id equals latest.id, or two shows
                            // with the same id, would fail. animateItem animates insertions,
                            // removals and moves between refreshes.
                            homeLayout.value?.shows?.let { shows ->
                                items(shows, key = { it.id }) { section ->
                                    DiscoveryCard(Modifier.animateItem(), section) {
                                        // Same target as the latest row's "more" action, using
                                        // this card's section id.
                                        navigation.navigate(CategoryViewDestination(section.id))
                                    }
                                }
                            }
                        }
                    }
                }

                // Drawn after the list inside the Box, so it sits on top of the list at the top
                // centre.
                PullRefreshIndicator(
                    isRefreshing.value == true,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * One titled horizontal row of entries, with a header whose chevron is only active when showMore
 * is true. It has a vertical gradient from the background colour to systemGray5.
 */
@Composable
fun HomeLayoutEntryRow(
    modifier: Modifier = Modifier,
    title: String,
    posts: List<Entry>,
    showMore: Boolean = false,
    cellWidth: Int,
    entrySelected: (post: Entry) -> Unit,
    showMoreSelected: () -> Unit
) {
    Column(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.systemGray5)
                )
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Titles are uppercased here, so callers may pass any case.
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = title.uppercase(),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = basementGrotesqueBoldExtraCondensed,
                style = AppTypography.titleMedium
            )

            // A transparent disabled colour hides the button when there is nothing more to show
            IconButton(
                onClick = showMoreSelected,
                enabled = showMore,
                colors = IconButtonDefaults.iconButtonColors(disabledContentColor = Color.Transparent)
            ) {
                Icon(Icons.Filled.ChevronRight, contentDescription = "Show More")
            }
        }

        // Selection is forwarded unchanged to entrySelected.
        EntryRow(
            entries = posts, cellWidth = cellWidth, onEntrySelected = { entrySelected(it) }
        )
    }
}

/**
 * Horizontal list of entry cells that loads each entry's watch progress in the background. It
 * needs LocalHomeViewModel to be provided above it.
 */
@Composable
fun EntryRow(
    entries: List<Entry>, cellWidth: Int, onEntrySelected: (Entry) -> Unit
) {

    // Reading the local without a provider throws the error from its default factory.
    val viewModel = LocalHomeViewModel.current

    val coroutineScope = rememberCoroutineScope()

    LazyRow(
        modifier = Modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Keyed by entry id, so the remembered time and completed state follow the entry when the
        // list changes, not the position.
        items(entries, key = { it.id }) { entry ->
            // Remaining play time and completion flag, filled in once the progress is loaded
            var time by remember { mutableStateOf<Float?>(null) }
            var completed by remember { mutableStateOf(false) }

            // Load the information for recent viewing, unless it is already loaded
            SideEffect {
                // The guard stops reloads once a result has been stored. While time is still null,
                // including after a load that found no progress or no duration, each recomposition
                // of the item starts another load.
                if (time == null) {
                    coroutineScope.launch {
                        // Runs getProgress and the duration parsing on Dispatchers.Default, off
                        // the main thread. Writes to the snapshot state from there are picked up
                        // by the next recomposition.
                        withContext(Dispatchers.Default) {
                            val progress = viewModel.getProgress(entry.id)
                            // Need to convert the duration, in string form, to be in seconds
                            val duration = entry.videoDuration?.toSeconds()?.toFloat()

                            if (progress != null && duration != null) {
                                // Example: a 600s duration with 540s of progress gives 60s left
                                // and a ratio of 0.9, so the entry is not completed. 597s of
                                // progress gives a ratio of 0.995, which marks it completed.
                                time = duration - progress
                                // Counted as completed once more than 99% has been played
                                completed = progress / duration > 0.99
                            }
                        }
                    }
                }
            }

            // The width comes from the row's cellWidth, and the 16:9 thumbnail height follows from
            // it.
            EntryCell(
                modifier = Modifier.width(cellWidth.dp),
                entry = entry,
                timeRemainingSeconds = time,
                completed = completed,
                onClick = onEntrySelected,
            )
        }
    }
}

/**
 * A single entry: a 16:9 thumbnail with availability and progress badges, plus an optional details
 * block with date, counts and a two-line title.
 */
@Composable
fun EntryCell(
    modifier: Modifier = Modifier,
    entry: Entry,
    showDetails: Boolean = true,
    timeRemainingSeconds: Float? = null,
    completed: Boolean = false,
    onClick: (entry: Entry) -> Unit
) {

    // The "medium" image URL. It is null when the images map or the key is missing, and Coil then
    // shows the error painter because no fallback is set.
    val description = entry.images?.get("medium")

    Column(modifier = modifier, verticalArrangement = Arrangement.SpaceEvenly) {

        // Height follows the width at 16:9. For example, a 300dp cell gives an image about 169dp
        // tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f)
                .aspectRatio(16f / 9f)
                .shadow(10.dp)
        ) {
            // clip comes before clickable, so the touch area and ripple match the rounded image.
            AsyncImage(
                model = description,
                contentDescription = entry.name,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxSize()
                    .clickable { onClick(entry) },
                placeholder = painterResource(2131231528),
                error = painterResource(2131231528),
                contentScale = ContentScale.Crop,
                // Finished entries are shown in greyscale
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                    // An untouched ColorMatrix is the identity, so unfinished entries keep their
                    // colours. Saturation 0 turns finished ones grey.
                    if (completed) setToSaturation(0f)
                })
            )

            // Always shown in the top-right corner, chosen only by isOnDemand.
            EntryCellSupplementaryView(
                modifier = Modifier.align(Alignment.TopEnd),
                icon = null,
                string = if (entry.isOnDemand) "ON DEMAND" else "FREEVIEW"
            )

            // Completed takes precedence over time remaining. With neither, for example before
            // progress loads, the bottom-right corner is empty.
            if (completed) {
                EntryCellSupplementaryView(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    icon = Icons.Rounded.Check,
                    string = "Finished",
                )
            } else if (timeRemainingSeconds != null) {
                val timeString = remember {
                    // formatElapsedTime gives MM:SS, or H:MM:SS from one hour. toLong drops the
                    // fraction, so 61.7 seconds shows as "01:01".
                    DateUtils.formatElapsedTime(timeRemainingSeconds.toLong())
                }
                EntryCellSupplementaryView(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    icon = Icons.Rounded.Timer,
                    string = "$timeString left",
                )
            }
        }

        // Hidden when showDetails is false, leaving only the thumbnail and its badges.
        if (showDetails) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = entry.postDateGMT.parseEntryDate(),
                    style = AppTypography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurface_low_opacity
                )
                // The weighted spacer takes all free width, pushing the date to the start and the
                // counts to the end.
                Spacer(
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxWidth(),
                )
                // The font size's number is reused as dp. For example, 11sp gives an 11dp icon,
                // which does not follow the user's font scale.
                Icon(
                    Icons.AutoMirrored.Rounded.Chat,
                    contentDescription = "Comments",
                    modifier = Modifier.size(AppTypography.labelSmall.fontSize.value.dp),
                    tint = MaterialTheme.colorScheme.onSurface_low_opacity
                )
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = entry.commentCount.toString(),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    style = AppTypography.labelSmall,
                )
                Icon(
                    Icons.Rounded.ThumbUp,
                    contentDescription = "Comments",
                    modifier = Modifier.size(AppTypography.labelSmall.fontSize.value.dp),
                    tint = MaterialTheme.colorScheme.onSurface_low_opacity
                )
                Text(
                    text = entry.votes.toString(),
                    color = MaterialTheme.colorScheme.onSurface_low_opacity,
                    style = AppTypography.labelSmall
                )
            }

            // Equal minLines and maxLines reserve two lines, so every cell in a row has the same
            // height whatever the title length.
            Text(
                text = entry.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = AppTypography.labelSmall
            )
        }
    }
}

/**
 * Small translucent black badge with white text, and an optional leading icon sized to the
 * labelMedium font size.
 */
@Composable
fun EntryCellSupplementaryView(
    modifier: Modifier = Modifier,
    icon: ImageVector?,
    string: String
) {
    // wrapContentSize lets the badge shrink to its content instead of filling the aligned corner.
    Surface(
        modifier = modifier
            .padding(4.dp)
            .wrapContentSize(),
        shape = MaterialTheme.shapes.extraSmall,
        color = Color.Black.copy(alpha = 0.6f)
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    icon,
                    contentDescription = "",
                    modifier = Modifier.size(AppTypography.labelMedium.fontSize.value.dp),
                    tint = Color.White
                )
            }
            Text(
                text = string,
                color = Color.White,
                style = AppTypography.labelSmall
            )
        }
    }
}

/**
 * Shows the logo plus a tappable now-playing label while video is playing, and only the logo
 * otherwise. A tap passes the current post to onClick.
 */
@Composable
fun NowPlayingHeader(
    modifier: Modifier, isPlayingVideo: Boolean, post: Entry, onClick: (post: Entry) -> Unit
) {
    // The same logo resources are used in both branches, so only the now-playing text appears and
    // disappears.
    if (isPlayingVideo) {
        Row(modifier = modifier) {
            Row(
                modifier = Modifier.clickable { onClick(post) }, verticalAlignment = Alignment.CenterVertically
            ) {
                logoImage(
                    imageId = if (isSystemInDarkTheme()) R.drawable.ttpark_logo_2020new_bw else R.drawable.ttpark_logo_2020new_red_uc
                )

                NowPlayingView(Modifier.weight(1f), post)
            }
        }

    } else {
        logoImage(
            imageId = if (isSystemInDarkTheme()) R.drawable.ttpark_logo_2020new_bw else R.drawable.ttpark_logo_2020new_red_uc
        )
    }
}

/**
 * Loads a drawable resource id through Coil at 50dp height. A tint, when given, recolours the
 * whole image.
 */
@Composable
fun logoImage(
    modifier: Modifier = Modifier,
    imageId: Int,
    tint: Color? = null
) {
    AsyncImage(
        model = imageId,
        contentDescription = "",
        modifier = modifier
            .height(50.dp)
            .padding(8.dp),
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )

}

/**
 * Two-line "Now Playing" label. basicMarquee, an experimental Foundation API, scrolls titles that
 * are too long for the single line.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NowPlayingView(
    modifier: Modifier = Modifier, post: Entry
) {
    Row(
        modifier = modifier.height(50.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = "Now Playing",
                style = AppTypography.labelSmall,
                color = MaterialTheme.colorScheme.onSurface_low_opacity
            )
            Text(
                modifier = Modifier.basicMarquee(),
                text = post.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.labelSmall
            )

        }

    }
}

/**
 * Bottom navigation bar. Item indices follow the array order and are reported back through
 * itemSelected, and a badge appears only for screens that have an entry in itemBadges.
 */
@Composable
fun BottomBar(
    items: Array<MainScreens>,
    itemBadges: Map<MainScreens, String>,
    selectedItem: Int,
    itemSelected: (index: Int) -> Unit
) {
    NavigationBar {
        // Selection compares the array index with selectedItem, so the array must stay in
        // MainScreens order.
        items.forEachIndexed { index, screens ->
            NavigationBarItem(selected = selectedItem == index,
                onClick = { itemSelected(index) },
                icon = {
                    BadgedBox(badge = {
                        itemBadges[screens]?.let { Badge { Text(it) } }
                    }) {
                        Icon(
                            screens.icon,
                            contentDescription = screens.title,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                },
                // The font size is kept between 10sp and the theme's labelLarge size
                label = {
                    AutoResizedText(
                        text = screens.title,
                        fontSizeRange = FontSizeRange(
                            min = 10.sp,
                            max = MaterialTheme.typography.labelLarge.fontSize
                        )
                    )
                },
                modifier = Modifier.size(40.dp)
            )
        }
    }
}

/**
 * Side navigation for wider windows. It reads MainScreens.entries itself, so its indices match the
 * bottom bar's.
 */
@Composable
fun NavigationRailBar(
    selectedItem: Int, itemSelected: (index: Int) -> Unit
) {
    val items = MainScreens.entries.toTypedArray()

    NavigationRail {
        // Equal weighted spacers above and below centre the items vertically.
        Spacer(Modifier.weight(1f))
        items.forEachIndexed { index, screens ->
            NavigationRailItem(selected = selectedItem == index,
                onClick = { itemSelected(index) },
                icon = {
                    Icon(
                        screens.icon,
                        contentDescription = screens.title,
                        modifier = Modifier.size(24.dp)
                    )
                },
                label = { Text(screens.title) })
        }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Show card for a section, using its title, category description and logo id. It pads 16dp
 * horizontally and 4dp vertically.
 */
@Composable
fun DiscoveryCard(modifier: Modifier = Modifier, section: Section, onClick: () -> Unit) {
    TTCard(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        title = section.title,
        subTitle = section.categoryDescription,
        backgroundColor = systemDarkGrey5,
        textColor = ttRedDark,
        imageBackgroundColor = MaterialTheme.colorScheme.tt_card_surface,
        imageId = section.getLogoId(),
        onClick = onClick
    )
}

/**
 * Static local, so providing a different view model recomposes the whole subtree below the
 * provider. Reading it without a provider throws an IllegalStateException with this message.
 */
val LocalHomeViewModel = staticCompositionLocalOf<HomeViewModel> {
    error("No HomeViewModel provided")
}
