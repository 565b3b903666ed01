/*
 * Delays Boolean state changes. Each write cancels the pending job and, if the value differs from
 * what readers see, launches a new job that writes it after delayMillis. Reads come straight from
 * the backing state.
 */
package com.ralderel.mediaplayer.extensions

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A Boolean Compose state whose changes reach readers only once they have held for delayMillis.
 * A change undone within that time is never seen, so a loading flag set true and back to false
 * quickly does not flash a spinner. The pending change runs in context (e.g. a viewModelScope's)
 * and is dropped when that context is cancelled.
 */
class DebouncedBoolean(
    initialValue: Boolean = false,
    private val delayMillis: Long = 500L,
    context: CoroutineContext,
) : State<Boolean> {
    private val scope = CoroutineScope(context)
    private val state = mutableStateOf(initialValue)
    private var pendingChange: Job? = null

    override var value: Boolean
        get() = state.value
        set(newValue) {
            // A newer value replaces the pending one and starts the wait again.
            pendingChange?.cancel()
            // Suppose false is shown, and true is set, then false 200 ms later. The first job is
            // cancelled, and since false is already shown no new job starts, so readers never see
            // true.
            pendingChange = if (newValue == state.value) null else scope.launch {
                delay(delayMillis)
                state.value = newValue
            }
        }
}
