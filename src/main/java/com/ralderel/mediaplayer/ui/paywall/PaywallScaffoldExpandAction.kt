/*
 * A plain () -> Unit callback that expands the scaffold's bottom sheet.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PaywallScaffoldExpandAction(
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
): () -> Unit {
    override fun invoke() {
        // expand() suspends, so it is launched in the given scope and invoke returns without
        // waiting.
        scope.launch { bottomSheetScaffoldState.bottomSheetState.expand() }
    }
}
