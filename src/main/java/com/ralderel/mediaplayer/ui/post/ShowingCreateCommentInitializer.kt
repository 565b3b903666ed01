/*
 * Singleton factory that returns a new Compose Boolean state, starting false, for whether the
 * create-comment editor is shown.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowingCreateCommentInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
