/*
 * A callback that sets the shared create-comment flag to false, so any composable reading that
 * state recomposes.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

internal class HideCreateComment(
    private val showingCreateComment: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showingCreateComment.value = false
    }
}
