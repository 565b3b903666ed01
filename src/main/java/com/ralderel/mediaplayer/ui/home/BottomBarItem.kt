package com.ralderel.mediaplayer.ui.home

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable

// Icon of a bottom bar item, with its badge if one is set for the screen
internal class BottomBarItem(
    private val itemBadges: Map<MainScreens, String>,
    private val screen: MainScreens
) {
    @Composable
    fun Content() {
        // The badge slot is always filled, but BottomBarBadge draws nothing for screens without an
        // entry.
        BadgedBox(
            badge = {
                with(BottomBarBadge(itemBadges, screen)) { Content() }
            }
        ) {
            with(BottomBarIcon(screen)) { Content() }
        }
    }
}
