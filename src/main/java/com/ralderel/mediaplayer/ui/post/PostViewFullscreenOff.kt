/*
 * Disposal result that switches fullscreen off on the activity window when the effect is disposed.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.ralderel.mediaplayer.extensions.getActivity

private class PostViewFullscreenOff(
    private val context: Context
) : DisposableEffectResult {
    override fun dispose() {
        // Skipped silently if no activity or window can be found.
        context.getActivity()
            ?.window
            ?.fullscreenOff()
    }
}
