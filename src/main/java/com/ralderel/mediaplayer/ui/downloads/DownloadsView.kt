/*
 * Draws the downloads screen: a header, then a list of downloaded or downloading videos read from
 * the download view model's files, or a placeholder when that list is empty. Tapping a ready
 * download opens the offline player. A download still in progress shows a progress ring that opens
 * a cancel prompt. Deletion goes through the screen-level fileToDelete state, which drives one
 * shared confirmation dialog. Choosing the now-playing header goes through selectEntryLambda,
 * which prefers a ready local copy and otherwise hands off to NavigateTo; that call can raise the
 * sign-in/register dialog through its trailing callback.
 */
package com.ralderel.mediaplayer.ui.downloads

import android.text.format.Formatter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ralderel.mediaplayer.LocalAccountViewModel
import com.ralderel.mediaplayer.LocalExoPlayerViewModel
import com.ralderel.mediaplayer.download.DownloadViewModel
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.theme.onSurface_ultra_low_opacity
import com.ralderel.mediaplayer.ui.account.SignUpRegisterDialog
import com.ralderel.mediaplayer.ui.destinations.LoginViewDestination
import com.ralderel.mediaplayer.ui.destinations.OfflinePlayerViewDestination
import com.ralderel.mediaplayer.ui.destinations.SignUpViewDestination
import com.ralderel.mediaplayer.ui.home.EntryCell
import com.ralderel.mediaplayer.ui.home.NavigateTo
import com.ralderel.mediaplayer.ui.home.NowPlayingHeader
import com.ralderel.mediaplayer.ui.home.logoImage

/**
 * The view model defaults to the Hilt-provided instance. innerPadding is applied only inside the
 * list, and every screen change goes through navigation.
 */
@Composable
fun DownloadsView(innerPadding: PaddingValues,
                  viewModel: DownloadViewModel = hiltViewModel(),
                  navigation: DestinationsNavigator) {
    val accountViewModel = LocalAccountViewModel.current
    val exoPlayerViewModel = LocalExoPlayerViewModel.current
    // Reads false until the player's LiveData first emits, so the header starts in its not-playing
    // state.
    val isPlaying by exoPlayerViewModel.isPlaying.observeAsState(false)
    // Stays null until the first emission; while it is null the center area draws neither the list
    // nor the empty placeholder.
    val files by viewModel.files.observeAsState()
    val context = LocalContext.current
    // Uses plain remember, so a pending delete prompt is dropped if the activity is recreated,
    // while the sign-in prompt below survives through rememberSaveable.
    var fileToDelete: VideoDownload? by remember {
        mutableStateOf<VideoDownload?>(null)
    }
    var presentingSignInRegisterAlert by rememberSaveable {
        mutableStateOf(false)
    }
    // Each of the three dialog exits clears the flag before any navigation, so the dialog does not
    // reappear when the user returns to this screen.
    if (presentingSignInRegisterAlert) {
        SignUpRegisterDialog(onDismissRequest = {
            presentingSignInRegisterAlert = false
        }, onSignIn = {
            presentingSignInRegisterAlert = false
            navigation.navigate(LoginViewDestination)
        }, onSignUp = {
            presentingSignInRegisterAlert = false
            navigation.navigate(SignUpViewDestination)
        })
    }
    // The dialog is shown while a file is selected. Every exit resets the selection to null, and
    // only the confirm button passes the captured download to delete.
    fileToDelete?.let {
        AlertDialog(onDismissRequest = {
            fileToDelete = null
        }, confirmButton = {
            Button(onClick = {
                viewModel.delete(it)
                fileToDelete = null
            }) {
                Text("Delete")
            }
        }, dismissButton = {
            TextButton(onClick = {
                fileToDelete = null
            }) {
                Text("Cancel")
            }
        }, title = {
            Text("Delete File")
        }, text = {
            Text("Are you sure you want to delete ${it.entry.name}")
        })
    }
    // Plays the downloaded copy when there is one, otherwise falls back to the regular navigation
    val selectEntryLambda: (Entry) -> Unit = remember {
        { entry: Entry ->
            viewModel.files.value?.find { it.entry.id == entry.id }?.takeIf { it.isReady() }?.let {
                // Reached only when a download with the same entry id exists and isReady() is
                // true. A match still downloading makes takeIf return null, so the elvis branch
                // runs; navigate returns Unit, so both branches never run together.
                navigation.navigate(OfflinePlayerViewDestination(it))
            } ?: NavigateTo(navigation, entry, accountViewModel.user) {
                // This callback runs only when NavigateTo invokes it, and it raises the
                // sign-in/register dialog above.
                presentingSignInRegisterAlert = true
            }
        }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .statusBarsPadding()) {
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // With a current post, the header uses weight(1f, fill = false) so it can shrink
            // beside other row content without stretching. Without one, a logo is drawn with an
            // image id chosen by isSystemInDarkTheme().
            exoPlayerViewModel.currentPost?.let {
                NowPlayingHeader(Modifier.weight(1f, fill = false), isPlaying, it, selectEntryLambda)
            } ?: logoImage(imageId = if (isSystemInDarkTheme()) 2131231735 else 2131231738)
        }
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // There are three cases: null draws nothing, an empty list draws the placeholder, and
            // any other list draws the rows.
            files?.let { downloadedFiles ->
                if (downloadedFiles.isNotEmpty()) {
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)) {
                        Text("DOWNLOADS",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .padding(vertical = 8.dp),
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.titleLarge)
                        // The caller's padding goes into the scrolling content instead of around
                        // the list, so rows can scroll through the padded area.
                        LazyColumn(contentPadding = innerPadding) {
                            // Keys must be unique across the list, because two downloads with the
                            // same url would give LazyColumn duplicate keys. Keying by url also
                            // keeps each row's remembered state attached to its own download when
                            // the list changes order.
                            items(items = downloadedFiles, key = {
                                it.url
                            }) { file ->
                                var showCancelAlert by remember {
                                    // Each row has its own cancel prompt state, which is forgotten
                                    // once the row leaves composition.
                                    mutableStateOf(false)
                                }
                                if (showCancelAlert) {
                                    // Confirm cancels the download through its entry, not through
                                    // the download object, and both other exits only hide the
                                    // prompt.
                                    AlertDialog(onDismissRequest = {
                                        showCancelAlert = false
                                    }, confirmButton = {
                                        Button(onClick = {
                                            viewModel.cancelDownload(file.entry)
                                            showCancelAlert = false
                                        }) {
                                            Text("Confirm")
                                        }
                                    }, dismissButton = {
                                        TextButton(onClick = {
                                            showCancelAlert = false
                                        }) {
                                            Text("Dismiss")
                                        }
                                    }, title = {
                                        Text("Stop Download?")
                                    })
                                }
                                Row(modifier = Modifier) {
                                    Box(modifier = Modifier
                                        .width(200.dp)
                                        .padding(8.dp)) {
                                        // Taps are ignored until the download is ready, so partial
                                        // files never reach the offline player.
                                        EntryCell(entry = file.entry, showDetails = false) {
                                            if (file.isReady()) {
                                                navigation.navigate(OfflinePlayerViewDestination(file))
                                            }
                                        }
                                    }
                                    Column(modifier = Modifier.padding(8.dp)) {
                                        Text(file.entry.name, style = AppTypography.labelLarge)
                                        Spacer(Modifier.weight(1f))
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            if (file.isReady()) {
                                                // The remember call has no key, so the formatted
                                                // text is computed once per row composition. It
                                                // turns a byte count such as 1500000 into a short
                                                // string like "1.5 MB", with the exact text
                                                // depending on locale and platform units.
                                                val size = remember {
                                                    Formatter.formatShortFileSize(context, file.size)
                                                }
                                                Text(size, style = AppTypography.bodySmall)
                                            } else {
                                                // Only unfinished downloads show this button, and it
                                                // opens the row's cancel prompt; the ring and the
                                                // close icon are stacked and centered in one Box.
                                                IconButton(onClick = {
                                                    showCancelAlert = true
                                                }) {
                                                    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                                                        Icon(Icons.Default.Close, "File Downloading")
                                                        // progress is a percentage, and dividing by 100 maps
                                                        // it to the 0..1 range the indicator expects.
                                                        // animateFloatAsState smooths each update, so a jump
                                                        // from 40 to 55 animates from 0.40 to 0.55 instead
                                                        // of snapping.
                                                        CircularProgressIndicator(
                                                            animateFloatAsState(file.progress / 100f).value)
                                                    }
                                                }
                                            }
                                            Spacer(Modifier.weight(1f))
                                            // Delete is disabled until the download is ready, so
                                            // an in-progress download can only be stopped through
                                            // the cancel prompt. Tapping sets fileToDelete, which
                                            // shows the shared dialog at the top of the screen.
                                            IconButton(onClick = {
                                                fileToDelete = file
                                            }, enabled = file.isReady()) {
                                                Icon(Icons.Default.Delete, "Delete file")
                                            }
                                        }
                                    }
                                }
                                HorizontalDivider()
                            }
                        }
                    }
                } else {
                    // The empty-state block is centered by the outer column's arrangement and
                    // alignment, and the icon is centered again within this column.
                    Column {
                        Icon(Icons.Default.Info, "",
                            modifier = Modifier
                                .size(128.dp)
                                .align(Alignment.CenterHorizontally),
                            tint = MaterialTheme.colorScheme.onSurface_ultra_low_opacity)
                        Text("Downloaded shows will appear here",
                            color = MaterialTheme.colorScheme.onSurface_ultra_low_opacity,
                            textAlign = TextAlign.Center,
                            style = AppTypography.labelLarge)
                    }
                }
            }
        }
    }
}
