/*
 * Composes one cell of a lazy row of entries. It picks the entry by index, remembers
 * remaining-time and completion state, and starts progress loading through EntryProgressEffect
 * after each composition.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.model.Entry
import kotlinx.coroutines.CoroutineScope

internal class EntryRowItem(
    private val items: List<Entry>,
    private val cellWidth: Int,
    private val onEntrySelected: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val viewModel: HomeViewModel
) {
    @Composable
    fun LazyItemScope.Content(
        index: Int
    ) {
        // The index comes from the lazy list and must be within the bounds of items.
        val item = items[index]

        // Remaining play time and completion flag, filled in once the progress is loaded
        val recordedTime: MutableState<Float?> = remember { mutableStateOf(null) }
        val isCompleted = remember { mutableStateOf(false) }

        // Load the information for recent viewing
        SideEffect(
            EntryProgressEffect(coroutineScope, recordedTime, viewModel, item, isCompleted)
        )

        // The cell recomposes with the loaded values once the effect's coroutine writes them into
        // the remembered states; until then, timeRemaining is null and completed is false.
        EntryCell(
            modifier = Modifier.width(cellWidth.dp),
            entry = item,
            timeRemaining = recordedTime.value,
            completed = isCompleted.value,
            onEntrySelected = onEntrySelected
        )
    }
}
