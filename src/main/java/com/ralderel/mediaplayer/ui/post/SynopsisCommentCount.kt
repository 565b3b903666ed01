/*
 * Composable label that shows the stored count followed by "Comments", so 3 renders as "3
 * Comments".
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SynopsisCommentCount(
    private val commentCount: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("$commentCount Comments")
    }
}
