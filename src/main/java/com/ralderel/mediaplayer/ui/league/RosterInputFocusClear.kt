/*
 * Keyboard action handler that ignores its scope and clears the current focus through the given
 * FocusManager.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class RosterInputFocusClear(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        focusManager.clearFocus()
    }

}
