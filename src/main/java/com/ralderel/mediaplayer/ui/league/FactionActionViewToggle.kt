/*
 * Flips the shared expanded flag, opening a closed dropdown or closing an open one.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

class FactionActionViewToggle(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }

}
