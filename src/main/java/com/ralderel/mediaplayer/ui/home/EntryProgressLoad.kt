/*
 * Runs the progress update on the Default dispatcher's thread pool, so the view model lookup and
 * duration parsing happen there; the caller suspends until it finishes.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEntryProgress(
    viewModel: HomeViewModel,
    entry: Entry,
    time: MutableState<Float?>,
    completed: MutableState<Boolean>
) = withContext(Dispatchers.Default) {
    updateEntryProgress(viewModel, entry, time, completed)
}
