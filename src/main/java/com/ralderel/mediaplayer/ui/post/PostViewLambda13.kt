/*
 * Stores a composable showing "Casting unavailable", for passing as a no-argument content slot.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val postViewLambda13: @Composable (() -> Unit) = {
    Text("Casting unavailable")
}
