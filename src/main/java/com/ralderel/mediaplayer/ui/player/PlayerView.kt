/*
 * Renders a post's video area: a shared native player view hosted inside Compose, a black overlay
 * while casting to a TV, a playback error dialog and a loading spinner. ExoPlayerView gets the
 * player view model and the cast view model from composition locals. Cast state changes are passed
 * to the player model through a launched effect. While connected, CastOverlay replaces the player.
 * Otherwise the model's single player view is reattached, and the player is initialized only when
 * the post id changes.
 */
package com.ralderel.mediaplayer.ui.player

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ConnectedTv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.ralderel.mediaplayer.LocalExoPlayerViewModel
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.theme.AppTypography
import com.ralderel.mediaplayer.ui.post.MediaRouteViewModel
import com.ralderel.mediaplayer.ui.post.LocalMediaRouteViewModel
import com.ralderel.mediaplayer.ui.post.HtmlText

/**
 * Fills the width at a 16:9 ratio on black, the same frame shape as the video, with a centered
 * white TV icon and caption.
 */
@Composable
private fun CastOverlay() {
    Box(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .background(Color.Black)) {

        Column(modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
            // fillMaxSize(0.5f) limits the icon to half of the space the column offers.
            Icon(imageVector = Icons.Rounded.ConnectedTv,
                    contentDescription = "Connected TV",
                    modifier = Modifier.fillMaxSize(0.5f).fillMaxWidth(),
                    tint = Color.White)
            Text("Connected to TV",
                    modifier = Modifier.fillMaxWidth().padding(),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleLarge)
        }
    }
}

/**
 * Creates a new player with the post uri.
 */
@Composable
fun ExoPlayerView(
        modifier: Modifier = Modifier,
        post: Entry,
        quality: VidQualitySetting,
        localUri: Uri?,
        isEncrypted: Boolean,
        fullScreenOnClick: () -> Unit
) {
    // Both view models come from composition locals, so an enclosing provider must supply them.
    val model = LocalExoPlayerViewModel.current
    val ctx = LocalContext.current

    val castVM = LocalMediaRouteViewModel.current
    val castState by castVM.castingState.observeAsState()

    val pError by model.playbackError.observeAsState()
    // Keyed on the cast state's value, so handleCastStateChange runs on first composition and
    // again only when that value changes, not on every recomposition.
    LaunchedEffect(castState?.value) { model.handleCastStateChange(post, quality, castState, ctx) }
    // Dismissing the dialog and pressing OK both set the error back to null, which hides the
    // dialog on the next recomposition. The text shows the error message, its cause's message and
    // the cause itself.
    if (pError != null) {
        AlertDialog(onDismissRequest = { model.playbackError.value = null }, confirmButton = {
            TextButton(onClick = { model.playbackError.value = null }) { Text("OK") }
        }, title = {
            Text("Playback Error")
        }, text = {
            HtmlText("Something went wrong during playback.<br>" +
                    "Try navigating to home and back to reload the video.<br>" +
                    "If this persists, please contact <b>help@support.example</b><br><br>" +
                    "<b>Diagnostics:</b><br>${pError?.message}<br>" +
                    "${pError?.cause?.message}<br><br>${pError?.cause}")
        })
    }

    // Reassigned on each recomposition, so the model holds the most recent callback.
    model.fullScreenClickEvent = fullScreenOnClick

    // The early return means no AndroidView is composed while connected, so the player view is not
    // hosted here during casting.
    if (castState == MediaRouteViewModel.CastingState.CONNECTED) {
        CastOverlay()
        return
    }

    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        // The factory runs when the AndroidView enters composition. Because update is empty, later
        // recompositions leave the view unchanged.
        AndroidView(factory = {
            // The player view is shared, so detach it from any previous parent first
            val view = model.playerView.value
            (view?.parent as ViewGroup?)?.removeView(view)
            if (model.currentPost == null || model.currentPost?.id != post.id) {
                // The player is reinitialized only when there is no current post or the ids
                // differ, so recreating the view for the same post keeps the existing player. The
                // `!!` below depends on playerView having been set by this call or an earlier one.
                model.initPlayer(post, quality, localUri, isEncrypted)
            }
            model.playerView.value!!
        }, modifier = modifier.background(Color.Black), update = { })

        // The spinner is drawn over the player only while the observed playback state equals 6.
        if (model.playbackState.observeAsState().value == 6) {
            CircularProgressIndicator()
        }
    }
}
