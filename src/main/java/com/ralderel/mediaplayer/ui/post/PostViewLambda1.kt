/*
 * Stores a "Dismiss" label composable with a RowScope receiver, for row-content slots such as
 * buttons.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val postViewLambda1: @Composable (RowScope.() -> Unit) = {
    Text("Dismiss")
}
