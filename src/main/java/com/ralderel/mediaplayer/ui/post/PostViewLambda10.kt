/*
 * Stores a composable showing the text "Error", for passing as a no-argument content slot.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val postViewLambda10: @Composable (() -> Unit) = {
    Text("Error")
}
