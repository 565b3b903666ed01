/*
 * Stores one composable lambda that draws an icon, ready to pass as a content slot.
 */
package com.ralderel.mediaplayer.ui.post

import U.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.getOnSurface_low_opacity

/**
 * The tint is read from the current MaterialTheme color scheme on each composition, so it follows
 * theme changes.
 */
internal val commentsViewLambda17: @Composable (() -> Unit) = {
    Icon(imageVector = c_2.u(), contentDescription = "Report Content", tint = getOnSurface_low_opacity(MaterialTheme.colorScheme))
}
