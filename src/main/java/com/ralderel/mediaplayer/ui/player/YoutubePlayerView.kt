/*
 * Hosts a YouTube player view that is kept in a view model, so the same player instance is reused
 * across compositions and between inline and fullscreen placement. Each composition copies the
 * entry and the fullscreen click handler into the view model. A lifecycle observer pauses playback
 * when the host pauses. An AndroidView shows either the view model's fullscreen container or the
 * player view itself. A blank View is used when the needed one is not there yet.
 */
package com.ralderel.mediaplayer.ui.player

import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.ralderel.mediaplayer.model.Entry

@Composable
fun YoutubePlayerView(
    modifier: Modifier = Modifier,
    post: Entry,
    vm: YoutubePlayerViewModel = hiltViewModel(),
    isFullScreen: Boolean,
    fullScreenOnClick: () -> Unit
) {
    val context = LocalContext.current
    vm.post = post

    // The dialog shows while this holds an error, and either dismiss path clears it back to null.
    var playbackError by remember {
        mutableStateOf<PlayerError?>(null)
    }
    if (playbackError != null) {
        AlertDialog(
            onDismissRequest = { playbackError = null },
            confirmButton = {
                TextButton(onClick = { playbackError = null }) {
                    Text("OK")
                }
            },
            title = { Text("Youtube Playback Error") },
            text = { Text(playbackError?.name ?: "Unknown error") }
        )
    }

    vm.fullScreenClickEvent = fullScreenOnClick

    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is tied to this lifecycle owner and removed on dispose, so a new owner never
    // leaves an old observer behind.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Pause playback once the player is available
                Lifecycle.Event.ON_PAUSE -> {
                    if (vm.youTubePlayerView.value != null) {
                        // The pause is deferred until the player is ready, so a pause that arrives
                        // before initialisation is still applied.
                        vm.youTubePlayerView.value!!.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                youTubePlayer.pause()
                            }
                        })
                    }
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The factory runs only when this AndroidView is created. A later change to isFullScreen
    // reaches it only if the caller recreates the view.
    AndroidView(
        factory = {
            val defaultView = View(context)

            if(vm.youTubePlayerView.value != null) {
                // Registers the player view with the host lifecycle each time the factory runs.
                lifecycleOwner.lifecycle.addObserver(vm.youTubePlayerView.value!!)
            }
            if(isFullScreen){
                vm.fullscreenViewContainer.value ?: defaultView
            } else {
                //When player being added to a new view, remove from old view
                if(vm.youTubePlayerView.value != null){
                    // A View can have only one parent, and Android throws if one that is still
                    // attached is added elsewhere. The player view is therefore detached from its
                    // previous container, for example the fullscreen one, first.
                    if(vm.youTubePlayerView.value!!.parent != null){
                        (vm.youTubePlayerView.value!!.parent as ViewGroup).removeView(vm.youTubePlayerView.value!!)
                    }
                }
                vm.youTubePlayerView.value?.let{
                    return@AndroidView it
                }

                // Shown when the view model has no player view yet.
                defaultView
            }
        },
        modifier = modifier
    )
}
