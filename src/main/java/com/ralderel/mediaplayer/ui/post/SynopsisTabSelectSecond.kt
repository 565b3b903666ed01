/*
 * Click handler that sets the shared tab index state to one.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState

private class SynopsisTabSelectSecond(
    private val state: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        state.value = 1
    }
}
