/*
 * Suspend effect body that turns fullscreen on or off for the hosting activity's window, following
 * the current flag.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context
import androidx.compose.runtime.State
import com.ralderel.mediaplayer.extensions.getActivity
import kotlinx.coroutines.CoroutineScope

private class PostViewFullscreenEffect(
    private val context: Context,
    private val fullscreen: State<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing if the context resolves to no activity or the activity has no window.
        context.getActivity()?.window?.let {
            // The flag is read once per run.
            if (fullscreen.value) {
                it.fullscreenOn()
            } else {
                it.fullscreenOff()
            }
        }
    }
}
