/*
 * Builds a search screen in which typed text is kept in saveable local state and also forwarded to
 * SearchViewModel. The view model's results LiveData drives a shared results grid, and scrolling
 * to the end of that grid asks the view model for the next page. searchField is a reusable input
 * that takes focus when first shown, shows a clear button only while focused, and can optionally
 * show a back button.
 */
package com.ralderel.mediaplayer.ui.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.category.CategoryViewModel
import com.ralderel.mediaplayer.ui.category.postResultsGrid
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Centered message that fills the space it is given.
 */
@Composable
fun NoSearchResults() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("No matches found")
    }
}

@Composable
fun SearchView(
    viewModel: SearchViewModel = hiltViewModel(),
    categoryViewModel: CategoryViewModel = hiltViewModel(),
    windowSizeClass: WindowSizeClass,
    innerPadding: PaddingValues,
    navigation: DestinationsNavigator

) {
    // Without an initial value this is null until the LiveData emits, so "no search yet" can be
    // told apart from an empty result list.
    val resultsState = viewModel.resultsData.observeAsState()
    // rememberSaveable keeps the typed query across configuration changes; the view model receives
    // every change through onSearchChanged.
    var searchText by rememberSaveable { mutableStateOf("") }

    // Status-bar insets are applied here, and only the bottom of innerPadding is used; its top
    // inset is ignored.
    Column(
        modifier = Modifier.statusBarsPadding().padding(bottom = innerPadding.calculateBottomPadding())
    ) {
        // Each callback updates the local text before notifying the view model, so the field and
        // the query stay in step.
        searchField(
            searchText = searchText,
            placeholderText = "Search \" Obsidian Dragons\"",
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            onSearchTextChanged = {
                searchText = it
                viewModel.onSearchChanged(it)
            },
            onClearClick = {
                searchText = ""
                viewModel.clearSearch()
            },
            onBackPressed = { navigation.popBackStack() }
        )

        // show message when results are empty
        if (resultsState.value?.isEmpty() == true)
            // Shown only for a non-null empty list; a null value, before any emission, shows
            // nothing.
            NoSearchResults()

        // The grid receives the possibly null results and calls loadNextResultsPage when it
        // reaches its end, which gives paging.
        postResultsGrid(windowSizeClass, categoryViewModel, resultsState.value, navigation, reachedEndOfGrid = { viewModel.loadNextResultsPage() })
    }
}

/**
 * Stateless about its text: the caller owns searchText and must pass edits back through
 * onSearchTextChanged, or typing has no effect.
 */
@Composable
fun searchField(modifier: Modifier = Modifier,
                 searchText: String,
                 placeholderText: String = "",
                 requestFocusOnLaunch: Boolean = true,
                 showBackButton: Boolean = true,
                 colors: TextFieldColors = TextFieldDefaults.colors(),
                 onSearchTextChanged: (String) -> Unit = {},
                 onClearClick: () -> Unit = {},
                 onBackPressed: () -> Unit = {}
) {
    // Not saved across recreation; it starts false and is driven solely by the field's focus
    // events.
    var showClearButton by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so this runs once when the field enters composition; later changes to
    // requestFocusOnLaunch do not request focus again.
    LaunchedEffect(Unit) {
        if (requestFocusOnLaunch)
            focusRequester.requestFocus()
    }

    // remember has no keys, so this lambda is built once with the showBackButton, focusManager and
    // onBackPressed values from first composition.
    val maybeBackButton:  (@Composable () -> Unit)? = remember<(@Composable () -> Unit)?> {
        when {
            showBackButton -> {
                {
                    // Clearing focus first dismisses the keyboard, which also hides the clear
                    // button through onFocusChanged.
                    IconButton(onClick = {
                        focusManager.clearFocus()
                        onBackPressed()
                    } ) {
                        Icon(
                            imageVector = Icons.Rounded.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                }
            }
            else -> { null }
        }
    }

    // The onFocusChanged modifier sets showClearButton, so the trailing button fades in and out as
    // the field gains and loses focus.
    TextField(
        value = searchText,
        onValueChange = onSearchTextChanged,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(vertical = 2.dp)
            .onFocusChanged { showClearButton = it.isFocused }
            .focusRequester(focusRequester),
        placeholder = {
            Text(placeholderText)
        },
        leadingIcon = maybeBackButton,
        trailingIcon = {
            AnimatedVisibility(
                visible = showClearButton,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Focus is dropped before onClearClick, so after a clear the button fades out and
                // the keyboard closes until the user taps the field again.
                IconButton(onClick = {
                    focusManager.clearFocus()
                    onClearClick()
                }) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close"
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            }
        ),
        singleLine = true,
        maxLines = 1,
        colors = colors
    )
}
