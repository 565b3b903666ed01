/*
 * Stores an "Open in Youtube" label composable with a RowScope receiver, for row-content slots
 * such as buttons.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val postViewLambda11: @Composable (RowScope.() -> Unit) = {
    Text("Open in Youtube")
}
