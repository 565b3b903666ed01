/*
 * Stores a composable lambda that draws the rounded Flag icon, described as Report Content for
 * accessibility services.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * The tint is read from MaterialTheme.colorScheme each time the lambda runs, so it follows the
 * caller's theme.
 */
@Suppress("ktlint: standard: function-naming")
val `CommentsViewLambda15`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Flag,
        contentDescription = "Report Content",
        tint = MaterialTheme.colorScheme.onSurface_low_opacity,
    )
}
