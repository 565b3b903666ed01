/*
 * Shows a category screen: a banner with the category's title and colour, its description, and
 * below it a grid of the category's posts. CategoryView observes the view model's category and
 * post LiveData and hands the post list to postResultsGrid. The grid asks for the next page when
 * scrolled to the end. It also opens a post or a sign-in/sign-up dialog on tap, and loads each
 * cell's remaining time and completion from stored progress. Nothing is shown until the category
 * has loaded.
 */
package com.ralderel.mediaplayer.ui.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.extensions.isScrolledToTheEnd
import com.ralderel.mediaplayer.extensions.toSeconds
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.account.SignUpRegisterDialog
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import com.ralderel.mediaplayer.ui.home.EntryCell
import com.ralderel.mediaplayer.ui.home.NavigateTo
import com.ralderel.mediaplayer.ui.home.TTBanner
import com.ralderel.mediaplayer.ui.onboarding.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun CategoryView(
    categoryId: Int,
    innerPadding: PaddingValues,
    viewModel: CategoryViewModel = hiltViewModel(),
    navigation: DestinationsNavigator,
    windowSizeClass: WindowSizeClass,
) {
    // observeAsState yields null until the LiveData first emits, so the banner and grid stay
    // absent until then.
    val category by viewModel.categoryResponse.observeAsState()
    val postData by viewModel.postData.observeAsState()

    Column(modifier = Modifier.fillMaxSize().padding(bottom = innerPadding.calculateBottomPadding())) {
        // Both the response and its nested category must be non-null; otherwise the column is
        // empty, grid included.
        category?.category?.let { category ->
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                TTBanner(
                    backgroundColor = category.color,
                    foreGroundColor = Color.White,
                    text = category.title,
                    style = AppTypography.headlineMedium,
                )
                Text(
                    text = category.categoryDescription,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTypography.bodyLarge,
                )
            }
            postResultsGrid(
                windowSizeClass = windowSizeClass,
                viewModel = viewModel,
                posts = postData,
                navigation = navigation,
                reachedEndOfGrid = { viewModel.loadNextPostsPage() }
            )
        }
    }
}

@Composable
fun postResultsGrid(
    windowSizeClass: WindowSizeClass,
    viewModel: CategoryViewModel,
    posts: List<Entry>?,
    navigation: DestinationsNavigator,
    reachedEndOfGrid: () -> Unit,
) {
    // Only a compact width gets 2 columns; every other width class gets 4.
    val columns = if (windowSizeClass.widthWindowSizeClass == WindowSizeClass.WindowType.COMPACT) 2 else 4
    val gridState = rememberLazyGridState()
    // derivedStateOf makes endOfList change only when the boolean flips, not on every scroll
    // offset, so the effect below restarts only on those flips.
    val endOfList by remember {
        derivedStateOf {
            gridState.isScrolledToTheEnd()
        }
    }
    LaunchedEffect(endOfList) {
        // The effect also restarts when endOfList flips back to false and on first composition, so
        // the state is checked again and a page is requested only while really at the end.
        if (gridState.isScrolledToTheEnd()) {
            reachedEndOfGrid()
        }
    }
    val accountViewModel = LocalAccountViewModel.current
    val coroutineScope = rememberCoroutineScope()

    // rememberSaveable keeps the dialog's open state across configuration changes.
    var presentingSignInRegisterAlert by rememberSaveable { mutableStateOf(false) }
    if (presentingSignInRegisterAlert) {
        // Each action closes the dialog before navigating, so it is not shown again on return.
        SignUpRegisterDialog(
            onDismissRequest = { presentingSignInRegisterAlert = false },
            onSignIn = {
                presentingSignInRegisterAlert = false
                navigation.navigate(LoginViewDestination)
            },
            onSignUp = {
                presentingSignInRegisterAlert = false
                navigation.navigate(SignUpViewDestination)
            },
        )
    }

    // NavigateTo receives the current user, and its trailing lambda is its way to open the
    // sign-in/register dialog.
    val selectEntryLambda = remember {
        { entry: Entry ->
            NavigateTo(navigation, entry, accountViewModel.user) {
                presentingSignInRegisterAlert = true
            }
        }
    }

    LazyVerticalGrid(
        state = gridState,
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null list, before the first emission, gives an empty grid.
        posts?.let {
            items(
                count = posts.size,
                key = { posts[it].id }
            ) { index ->
                val post = posts[index]

                // Remaining time and completion are loaded once per cell from the stored progress
                var time by remember { mutableStateOf<Float?>(null) }
                // Both values start empty, so EntryCell first shows no remaining time and not
                // completed.
                var completed by remember { mutableStateOf(false) }

                // SideEffect runs after every composition of the cell; the null check stops
                // reloading once time is set, but if progress or duration is missing, time stays
                // null and loading is tried again on the next recomposition.
                SideEffect {
                    if (time == null) {
                        coroutineScope.launch {
                            withContext(Dispatchers.Default) {
                                // Reading progress runs on the Default dispatcher, off the main
                                // thread.
                                val progress = viewModel.getProgress(post.id)
                                val duration = post.videoDuration?.toSeconds()?.toFloat()

                                // For example, duration 600 and progress 597 give time 3, and
                                // 597/600 = 0.995 counts as completed; progress 594 gives exactly
                                // 0.99, which does not.
                                if (progress != null && duration != null) {
                                    time = duration - progress
                                    completed = progress / duration > 0.99
                                }
                            }
                        }
                    }
                }

                EntryCell(
                    entry = post,
                    timeRemainingSeconds = time,
                    completed = completed,
                    onClick = { selectEntryLambda(post) }
                )
            }
        }
    }
}
