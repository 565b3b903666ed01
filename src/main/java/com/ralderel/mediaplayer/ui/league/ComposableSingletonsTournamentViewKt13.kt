/*
 * Holds a reusable composable lambda that draws the outlined Badge icon with a null content
 * description.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val tournamentBadgeIcon: @Composable () -> Unit = {
    Icon(Icons.Outlined.Badge, contentDescription = null)
}
