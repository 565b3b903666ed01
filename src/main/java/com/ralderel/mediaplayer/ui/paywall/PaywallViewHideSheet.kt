/*
 * Hides the scaffold's bottom sheet.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.material3.BottomSheetScaffoldState

internal class PaywallViewHideSheet(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun run() {
        bottomSheetScaffoldState.bottomSheetState.hide()
    }
}
