/*
 * Shows a downloaded video full-screen on a black background. Fullscreen is switched on once when
 * the composable enters composition and switched off when it leaves. The local file Uri comes from
 * the download view model. The route view model is exposed to the player through a composition
 * local. The player appears only after the app settings have loaded, using the stored quality.
 */
package com.ralderel.mediaplayer.ui.downloads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralderel.mediaplayer.dataStore
import com.ralderel.mediaplayer.download.DownloadViewModel
import com.ralderel.mediaplayer.extensions.getActivity
import com.ralderel.mediaplayer.model.VideoDownload
import com.ralderel.mediaplayer.ui.player.ExoPlayerView
import com.ralderel.mediaplayer.ui.post.MediaRouteViewModel
import com.ralderel.mediaplayer.ui.post.fullscreenOff
import com.ralderel.mediaplayer.ui.post.fullscreenOn
import com.ralderel.mediaplayer.ui.post.LocalMediaRouteViewModel

/**
 * Plays a downloaded video from its local file Uri in fullscreen.
 */
@Composable
fun OfflinePlayerView(
    file: VideoDownload,
    innerPadding: PaddingValues,
    mediaRouteViewModel: MediaRouteViewModel = hiltViewModel(),
    downloadViewModel: DownloadViewModel = hiltViewModel(),
) {
    // The context supplies the activity window, the DataStore and the file lookup.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The initial value is null until the DataStore emits, so the player stays hidden on the first
    // frames.
    val appSettings = context.dataStore.data.collectAsState(null).value

    // Auto-launch fullscreen
    LaunchedEffect(true) { context.getActivity()?.window?.let { fullscreenOn(it) } }
    // Keyed on the lifecycle owner, so the cleanup runs when the view leaves composition or the
    // owner changes.
    DisposableEffect(lifecycleOwner) {
        // This restores the normal window when leaving playback. If the context has no activity,
        // nothing happens.
        onDispose { context.getActivity()?.window?.let { fullscreenOff(it) } }
    }

    // Local Uri of the downloaded file
    val localUri = downloadViewModel.fileUri(context, file.entry.id)

    // Makes the passed-in route view model the one that the player and its children read through
    // LocalMediaRouteViewModel.
    CompositionLocalProvider(LocalMediaRouteViewModel provides mediaRouteViewModel) {
        // Only the bottom inset of innerPadding is applied, so the black area reaches the top
        // edge.
        Column(modifier = Modifier.fillMaxSize().background(Color.Black).padding(bottom = innerPadding.calculateBottomPadding())) {
            // The player is shown once the quality setting has been loaded
            appSettings?.selectedQuality?.let { quality ->
                ExoPlayerView(
                    Modifier.fillMaxSize(),
                    file.entry,
                    quality,
                    localUri,
                    file.entryId == null,
                    {},
                )
            }
        }
    }
}
