/*
 * Each call creates a new Compose mutable state that starts as true.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CommentRowViewExpanded : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
