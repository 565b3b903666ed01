/*
 * Stores a composable with the message that Youtube-hosted videos cannot be cast directly from the
 * app.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val postViewLambda14: @Composable (() -> Unit) = {
    Text("This video is hosted on Youtube so cannot be cast directly from our app.")
}
