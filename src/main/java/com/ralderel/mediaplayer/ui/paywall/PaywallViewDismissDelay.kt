package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PaywallViewDismissDelay(
    private val scope: CoroutineScope,
    private val showDismissButton: MutableState<Boolean>
) {
    // Waits five seconds, then reveals the dismiss button on the main dispatcher.
    fun run() {
        // Blocks the calling thread for 5,000 ms, so calling run on the main thread would freeze
        // the UI.
        Thread.sleep(5_000)
        scope.launch(Dispatchers.Main) {
            showDismissButton.value = true
        }
    }
}
