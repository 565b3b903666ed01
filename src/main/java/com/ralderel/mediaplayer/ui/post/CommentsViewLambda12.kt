/*
 * Stores a RowScope composable lambda that shows the text Cancel, for a button's content slot.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint: standard: function-naming")
val `CommentsViewLambda12`: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
