package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.extensions.toSeconds
import com.ralderel.mediaplayer.model.Entry

internal suspend fun updateEntryProgress(
    viewModel: HomeViewModel,
    entry: Entry,
    time: MutableState<Float?>,
    completed: MutableState<Boolean>
) {
    val entryTimeRecorded = viewModel.getProgress(entry.id)
    // Need to convert the duration, in string form, to be in seconds
    val entryDuration = entry.videoDuration?.toSeconds()?.toFloat()

    // If either value is null, neither state changes and time stays null.
    if (entryTimeRecorded != null && // Got play time (if any)
        entryDuration != null) { // Only contributes if duration is known
        // With duration 600 and recorded 590, 10 remains and the ratio is 0.983, so not completed;
        // 595 gives 0.992, completed.
        time.value = entryDuration - entryTimeRecorded

        // Counted as completed once more than 99% has been played
        completed.value = entryTimeRecorded/entryDuration > 0.99
    }
}
