/*
 * Composable callable that shows the screen's title as the label of a navigation rail item.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class NavigationRailLabel(private val screen: MainScreens) {
    @Composable
    operator fun invoke() {
        Text(screen.title)
    }
}
