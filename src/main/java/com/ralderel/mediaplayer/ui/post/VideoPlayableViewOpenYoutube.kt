/*
 * Hides the cast-unavailable alert, then asks the view model to open the YouTube link with the
 * stored context.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import androidx.compose.runtime.MutableState

private class VideoPlayableViewOpenYoutube(
    private val viewModel: PostViewModel,
    private val context: Context,
    private val showCastUnavailableAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCastUnavailableAlert.value = false
        viewModel.openYoutubeLink(context)
    }
}
