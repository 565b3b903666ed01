/*
 * Provides a screen for picking a tournament opponent by searching player display names.
 * PlayerSelectionView keeps the typed text in its own saveable state and sends each change to the
 * view model together with tournamentId. It reads the view model's results, searching flag and
 * paging flag and passes them to PlayerSelectionViewBody, which holds no state and only renders
 * what it is given and forwards user actions. A tapped row is handed to the result navigator, and
 * the preview drives the body with a fixed two-entry list.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.theme.TTAndroidRefreshTheme
import com.ralderel.mediaplayer.ui.league.api.body.SearchableViewModel
import com.ralderel.mediaplayer.ui.search.searchField

/**
 * Connects the view model and result navigator to the stateless body; the field shows this local
 * searchText, not text read back from the model.
 */
@Composable
fun PlayerSelectionView(
    tournamentId: Int,
    selectedPlayer: TournamentLeaderboardEntry.User?,
    resultNavigator: ResultBackNavigator<TournamentLeaderboardEntry>,
    insets: PaddingValues,
    model: PlayerSelectionViewViewModel = hiltViewModel(),
    navigation: DestinationsNavigator
) {
    // rememberSaveable keeps the typed query across configuration changes and saved-state
    // restoration, so the field is not emptied on rotation.
    var searchText by rememberSaveable { mutableStateOf("") }

    // Each change updates the local text first and then sends the full current query with
    // tournamentId. Clearing resets both the local text and the model's search. A chosen entry
    // goes to resultNavigator.setResult as the result for the previous destination.
    PlayerSelectionViewBody(
        searchText = searchText,
        onSearchTextChanged = {
            searchText = it

            model.onSearchChanged(
                SearchableViewModel.SearchPayload(
                    id = tournamentId,
                    query = it
                )
            )
        },
        onClearClick = {
            searchText = ""
            model.clearSearch()
        },
        onBackPressed = navigation::navigateUp,
        onLoadMoreButtonPressed = {
            model.loadNextResultsPage()
        },
        searching = model.isSearching.value,
        moreItemsAvailable = model.moreItemsAvailable,
        entrySelected = resultNavigator::setResult,
        results = model.searchResults,
        insets = insets
    )
}

/**
 * Holds no state of its own; the action callbacks default to no-ops so previews can leave them
 * out.
 */
@Composable
fun PlayerSelectionViewBody(
    searchText: String,
    onSearchTextChanged: (String) -> Unit = {},
    onClearClick: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onLoadMoreButtonPressed: () -> Unit = {},
    searching: Boolean,
    moreItemsAvailable: Boolean,
    entrySelected: (TournamentLeaderboardEntry) -> Unit,
    results: List<TournamentLeaderboardEntry>?,
    insets: PaddingValues
) {
    // Bottom padding comes from the insets and imePadding is added, so the list and the load-more
    // button stay above the system bar and the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = insets.calculateBottomPadding())
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Container and indicator colours are transparent so the field has no filled box or
        // underline; the cursor uses the current content colour at the current content alpha.
        searchField(
            searchText = searchText,
            placeholderText = "Search opponent's display name",
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            onBackPressed = onBackPressed,
            onSearchTextChanged = onSearchTextChanged,
            onClearClick = onClearClick
        )

        // The list shows when there are results or a search is running. Null or empty results
        // while searching give an empty list area rather than the placeholder; null or empty
        // results while idle give the placeholder.
        if (!results.isNullOrEmpty() || searching) {
            // weight(1f) gives the list all the height left under the search field.
            LazyColumn(modifier = Modifier
                .weight(1f)
                .padding(8.dp)) {
                results?.let {
                    // distinct() removes entries that are equal as whole objects, and each row is
                    // keyed by entry id, which LazyColumn needs to be unique within the list.
                    items(
                        items = it.distinct(),
                        key = { it.id }
                    ) { entry ->
                        Row(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .clickable { entrySelected(entry) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The faction icon is a square 60dp image tinted with onSurface so it
                            // follows the light or dark theme; the faction name serves as its
                            // content description.
                            Image(
                                painter = painterResource(id = entry.user.faction.icon),
                                contentDescription = entry.user.faction.name,
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .height(60.dp)
                                    .aspectRatio(1f)
                                    .align(Alignment.CenterVertically),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                            )
                            // weight(1f) gives the name the rest of the row width, and it wraps
                            // onto at most three lines.
                            Text(
                                text = entry.user.display_name,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .weight(1f),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 3,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                        // A divider follows every row, including the last one.
                        HorizontalDivider()
                    }

                    // The load-more footer sits inside results?.let, so with null results it is
                    // not shown even when moreItemsAvailable is true.
                    if (moreItemsAvailable) {
                        item {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The button is disabled while searching is true, so a page
                                // request cannot be made while a search is still running.
                                Button(
                                    onClick = onLoadMoreButtonPressed,
                                    modifier = Modifier,
                                    enabled = !searching
                                ) {
                                    Text("Load more")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Shown when nothing is being searched and there are no results, with a search icon
            // and two lines of guidance text.
            EmptyViewPlaceholder(
                "Search for your opponent by their Tabletop Tactics display name",
                "Players will only appear if they are registered to this event",
                Icons.Default.Search
            )
        }
    }
}

/**
 * Renders the body with static data; nothing here touches the view model or navigation.
 */
@Preview
@Composable
fun PlayerSelectionPreview() {
    // The display name and faction name are the only user fields shown; the null arguments fill
    // parameters the body does not read.
    val entry1 = TournamentLeaderboardEntry(
        id = 1,
        user = TournamentLeaderboardEntry.User(
            ID = 1,
            display_name = "Mr. Blobby",
            faction = Faction(
                id = 10,
                name = "Space marines",
                null,
                null
            )
        ),
        null,
        null,
        null
    )
    // The long display name exercises the three-line limit and the weighted text in a row.
    val entry2 = TournamentLeaderboardEntry(
        id = 2,
        user = TournamentLeaderboardEntry.User(
            ID = 2,
            display_name = "The man with the really long name who has a big dog who is called Frank",
            faction = Faction(
                id = 15,
                name = "Space marines",
                null,
                null
            )
        ),
        null,
        null,
        null
    )
    // The theme follows the system dark mode setting, so the preview matches whichever mode the
    // IDE renders.
    TTAndroidRefreshTheme(isSystemInDarkTheme()) {
        Surface {
            val list = listOf(entry1, entry2)
            // Not searching and no more pages, so both rows show with no load-more footer;
            // onLoadMoreButtonPressed keeps its no-op default.
            PlayerSelectionViewBody(
                searchText = "",
                onSearchTextChanged = {},
                onClearClick = {},
                onBackPressed = {},
                searching = false,
                moreItemsAvailable = false,
                entrySelected = {},
                results = list,
                insets = PaddingValues()
            )
        }
    }
}
