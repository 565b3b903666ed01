/*
 * Holds a composable lambda that draws the outlined Language icon with a null description, so
 * accessibility services skip it.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val webPageIcon: @Composable () -> Unit = {
    Icon(Icons.Outlined.Language, contentDescription = null)
}
