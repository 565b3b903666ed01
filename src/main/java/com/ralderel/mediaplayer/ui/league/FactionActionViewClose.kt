/*
 * Closes the faction dropdown by writing false to the shared expanded flag.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

class FactionActionViewClose(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }

}
