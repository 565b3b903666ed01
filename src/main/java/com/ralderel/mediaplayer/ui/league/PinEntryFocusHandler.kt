/*
 * Copies the isFocused value of each focus change into the shared flag, such as the one
 * PinEntryContent reads for its outline.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class PinEntryFocusHandler(private val isFocused: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isFocused.value = it.isFocused
    }

}
