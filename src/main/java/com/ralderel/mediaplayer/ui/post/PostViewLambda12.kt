/*
 * Stores a second "Dismiss" label lambda with the same content as postViewLambda1, also taking a
 * RowScope receiver.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val postViewLambda12: @Composable (RowScope.() -> Unit) = {
    Text("Dismiss")
}
