/*
 * Draws a Material badge for one bottom bar screen, with its text drawn by BottomBarBadgeContent
 * inside the badge.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

internal class BottomBarBadge(
    private val itemBadges: Map<MainScreens, String>,
    private val screen: MainScreens
) {
    @Composable
    fun BoxScope.Content() {
        // No badge is drawn when the map has no string for this screen.
        itemBadges[screen]?.let { badge ->
            Badge {
                with(BottomBarBadgeContent(badgeString = badge)) { Content() }
            }
        }
    }
}
