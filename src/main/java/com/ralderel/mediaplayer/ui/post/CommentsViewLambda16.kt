/*
 * Stores a composable lambda that shows a message saying this user's content will be unblocked.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint: standard: function-naming")
val `CommentsViewLambda16`: @Composable () -> Unit = {
    Text(text = "This user's content will be unblocked")
}
