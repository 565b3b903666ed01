/*
 * Draws the screen's icon at a fixed 24 dp size, using the screen title as the content description
 * read by accessibility services.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BottomBarIcon(private val screen: MainScreens) {
    @Composable
    fun BoxScope.Content() {
        Icon(
            screen.icon,
            contentDescription = screen.title,
            modifier = Modifier.size(24.dp)
        )
    }
}
