package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Initializes the expanded state of the tournament view.
 *
 * @return The expanded state of the tournament view.
 */
internal fun initializeExpandedState(): MutableState<Boolean> {
    // Starts expanded; each call creates a new, independent state holder.
    return mutableStateOf(true)
}
