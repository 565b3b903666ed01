/*
 * Singleton factory that returns a new Compose Boolean state, starting false; each call makes a
 * separate instance.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowingReportCommentSuccessInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
