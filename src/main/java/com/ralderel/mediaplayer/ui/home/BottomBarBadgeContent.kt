/*
 * Draws the badge string as plain Text; it needs a RowScope receiver, which the Badge content
 * lambda supplies.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class BottomBarBadgeContent(private val badgeString: String) {
    @Composable
    fun RowScope.Content() {
        Text(text = badgeString)
    }
}
