/*
 * Shows the screen's icon with its title as the content description. The modifier comes from
 * d_2.p, called with Modifier and 24f.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NavigationRailIcon(private val screen: MainScreens) {
    @Composable
    operator fun invoke() {
        val modifier = d_2.p(Modifier, 24f)
        Icon(screen.icon, contentDescription = screen.title, modifier = modifier)
    }
}
