/*
 * Click handler that sets the shared tab index state to zero.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

private class SynopsisTabSelectFirst(
    private val state: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        state.value = 0
    }
}
