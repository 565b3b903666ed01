/*
 * Stores a composable lambda that draws the rounded Delete icon, with Delete as its accessibility
 * description.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.theme.onSurface_low_opacity

/**
 * The tint is read from MaterialTheme.colorScheme each time the lambda runs, so it follows the
 * caller's theme.
 */
@Suppress("ktlint: standard: function-naming")
val `CommentsViewLambda11`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.Delete,
        contentDescription = "Delete",
        tint = MaterialTheme.colorScheme.onSurface_low_opacity,
    )
}
