/*
 * Registers the window size class and the inner padding as dependencies in the destinations nav
 * host scope, so that destination screens can receive both values. It makes one registration call
 * per value.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.WindowSizeClass
import navigation.DestinationsNavHostScope

internal class HomeViewNavHostContent(
    private val windowSizeClass: WindowSizeClass,
    private val innerPadding: PaddingValues
) {
    @Composable
    fun invoke(`$this$DestinationsNavHost`: DestinationsNavHostScope) {
        val provide1 = windowSizeClass
        `$this$DestinationsNavHost`.dependency(provide1)
        val provide2 = innerPadding
        `$this$DestinationsNavHost`.dependency(provide2)
    }
}
