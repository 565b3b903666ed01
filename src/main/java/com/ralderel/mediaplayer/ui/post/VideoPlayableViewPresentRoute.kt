/*
 * Shows the media route picker through the view model, using the activity's support fragment
 * manager.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

private class VideoPlayableViewPresentRoute(
    private val context: Context,
    private val mediaRouteViewModel: MediaRouteViewModel
) : () -> Unit {
    override fun invoke() {
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            mediaRouteViewModel.presentMediaRouteFragment(it)
        }
    }
}
