/*
 * Callback that flips the shared expanded flag between true and false on each call.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

class ToggleExpanded(private val expanded: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
