/*
 * Starts loading an entry's progress in the given coroutine scope when invoked as a side effect. A
 * launch happens only while the time state is still null; once updateEntryProgress stores a value,
 * later invocations do nothing.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.Entry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EntryProgressEffect(
    private val coroutineScope: CoroutineScope,
    private val time: MutableState<Float?>,
    private val viewModel: HomeViewModel,
    private val entry: Entry,
    private val completed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Load the information for recent viewing, unless it is already loaded
        if (time.value == null) {
            coroutineScope.launch {
                loadEntryProgress(viewModel, entry, time, completed)
            }
        }
    }

}
