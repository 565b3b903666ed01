/*
 * Renders a screen that lists a user's league registrations. RegisteredLeaguesView asks the view
 * model to fetch registrations for the current account's user. It then reads the model's loading
 * flag and registration list to pick one of three states: a spinner, a list of cards, or an empty
 * placeholder. Each registration that has a league becomes a RegisteredLeagueRowView card, and
 * tapping the card navigates to that league's overview. PlaceholderBlob fills the rank slot when
 * no rank exists, and the preview composes one hand-built registration.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.EventBusy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.extensions.getOrdinalPosition
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Gamesystem
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.model.league.Ranking
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_low_opacity
import com.ralderel.mediaplayer.theme.onSurface_ultra_low_opacity
import com.ralderel.mediaplayer.ui.destinations.LeagueOverviewDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Draws a faint, contentless block of fixed size, 20 by 10 dp by default. Its only shown use is
 * the rank slot, which overrides the height to 14 dp and keeps the 20 dp width.
 */
@Composable
fun PlaceholderBlob(
    modifier: Modifier = Modifier,
    height: Dp = 10.dp,
    width: Dp = 20.dp,
    shape: Shape = RoundedCornerShape(2.dp)
) {
    // The empty content lambda is required by Surface. The colour comes from the theme's
    // ultra-low-opacity onSurface, so the block follows light and dark schemes.
    Surface(
        modifier = modifier
            .height(height)
            .width(width),
        shape = shape,
        color = MaterialTheme.colorScheme.onSurface_ultra_low_opacity
    ) {}
}

/**
 * Shows one registration as a clickable card: league name on top, optional faction and rank below,
 * and an arrow at the end. The whole card forwards taps to onClick, and this function never
 * inspects the registration to decide navigation.
 */
@Composable
fun RegisteredLeagueRowView(
    registration: LeagueRegistration,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The large shape is read from the theme here because it is passed to the card, which owns the
    // clip and the tap target.
    val cardShape = MaterialTheme.shapes.large
    // CardWithOptionalOnClick receives the composed Row as its content. The weight(1f) on the
    // inner text column makes the text take all width left after the arrow, so long names wrap
    // instead of pushing the arrow off the card.
    CardWithOptionalOnClick(
        modifier = modifier,
        onClick = onClick,
        shape = cardShape,
        content = {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Column for text data
                Column(modifier = Modifier.weight(1f)) {
                    // A registration without a league shows "_". The list screen only builds rows
                    // for registrations with a league, so this fallback matters mainly to other
                    // callers.
                    Text(
                        text = registration.league?.name ?: "_",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )

                    // Faction and rank sit side by side with 8 dp between them. When the faction
                    // is null, only the rank column remains.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The whole faction block, icon and labelled name, is skipped when the
                        // registration has no faction.
                        registration.faction?.let { registeredFaction ->
                            Image(
                                painter = painterResource(id = registeredFaction.icon),
                                contentDescription = registeredFaction.name,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .size(48.dp)
                                    .aspectRatio(1f)
                                    .align(Alignment.CenterVertically),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                            )
                            // The label-over-value pattern here is repeated for rank below, so the
                            // two columns line up visually.
                            Column {
                                Text(
                                    "Faction",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = AppTypography.labelSmall
                                )
                                Text(
                                    text = registeredFaction.name,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                        // The rank column is always present, even when the faction block is
                        // missing.
                        Column {
                            Text(
                                "Rank",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = AppTypography.labelSmall
                            )
                            // Three outcomes: no rank shows the placeholder blob; a rank with a
                            // null position shows "--"; otherwise the position's
                            // getOrdinalPosition text is shown.
                            if (registration.rank == null) {
                                PlaceholderBlob(
                                    modifier = Modifier.padding(top = 4.dp),
                                    height = 14.dp
                                )
                            } else {
                                // rank is a var, so the null check above doesn't carry over; it is
                                // read with ?. again, and only its position is really optional.
                                Text(
                                    text = registration.rank?.position?.getOrdinalPosition()
                                        ?: "--",
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                }

                //Navigate Arrow
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "Navigate",
                    tint = MaterialTheme.colorScheme.onSurface_low_opacity
                )
            }
        }
    )
}

/**
 * Preview only. The theme is called with false, and all model objects are built with positional
 * constructor arguments. The click handler is empty.
 */
@Preview
@Composable
fun RegisteredLeagueRowsPreview() {
    val user = LeagueRegistration.User(1, "Jamie Example")
    val league =  League(1, "Warhammer 40k 10th ed.", Gamesystem(1, "Warhammer 40k 10th Edition", null, true, 5, 100), null)
    val faction = Faction(15, "Adeptus Guns people")
    val ranking = Ranking(559,122,88,77,99,999, Ranking.Change.UP)
    val leagueRegistration = LeagueRegistration(1, user, league, faction, ranking, true, null)

    // The Surface and LazyColumn mirror the real screen's container, so the card previews at
    // list-item width.
    TTAndroidRefreshTheme(false) {
        Surface {
            LazyColumn {
                item {
                    RegisteredLeagueRowView(registration = leagueRegistration) {
                    }
                }
            }
        }
    }
}

/**
 * Screen entry point. The view model defaults to the Hilt-provided instance, while navigation must
 * be supplied by the caller and is used for both back and forward moves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisteredLeaguesView(
    model: RegisteredLeaguesViewModel = hiltViewModel(), navigation: DestinationsNavigator
) {
    val accountViewModel = LocalAccountViewModel.current
    // Keyed on a constant, so the fetch runs once when the screen enters composition and not on
    // later recompositions. If the account has no user at that moment, no fetch is started and
    // nothing retries.
    LaunchedEffect(true) {
        val user = accountViewModel.user
        if (user != null) {
            model.fetchRegisteredLeagues(user.id)
        }
    }

    Scaffold(topBar = {
        TopAppBar(
            title = { Text(text = "Registered Leagues") },
            navigationIcon = {
                IconButton(onClick = { navigation.navigateUp() }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors()
        )
    }) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize()) {
            // Loading is checked first, so the spinner wins even when an older list is still held.
            // Example: loading false with a null or empty list falls through to the empty
            // placeholder.
            if (model.loadingData.value) {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            } else if (!model.registeredLeagues.value.isNullOrEmpty()) {
                // The outer 16 dp padding and the Scaffold's innerPadding combine: innerPadding
                // becomes content padding inside the already-padded list. Only this branch applies
                // the Scaffold insets.
                LazyColumn(
                    modifier = Modifier.padding(16.dp),
                    contentPadding = innerPadding,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each registration becomes its own lazy item, with no explicit key. Entries
                    // whose league is null are filtered out here rather than in the model.
                    model.registeredLeagues.value?.forEach { registeredLeagueData ->
                        if (registeredLeagueData.league != null) {
                            item {
                                RegisteredLeagueRowView(
                                    registration = registeredLeagueData
                                ) {
                                    // The league is read again at tap time with ?.let, so a null
                                    // league at that moment navigates nowhere.
                                    registeredLeagueData.league?.let { league ->
                                        navigation.navigate(
                                            LeagueOverviewDestination(
                                                league
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Shown when loading has finished and the list is null or empty.
                EmptyViewPlaceholder("No registered Leagues", icon = Icons.Rounded.EventBusy)
            }
        }
    }
}
