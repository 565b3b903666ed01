/*
 * Holds two reusable Compose icon lambdas, a rounded back arrow and a rounded close cross, each
 * with a content description for accessibility.
 */
package com.ralderel.mediaplayer.ui.search

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable

/**
 * This singleton holds consts that contain composable functions.
 */

object SearchViewComposables {
    /**
     * Kept as a property rather than a function, so callers can pass it straight into a composable
     * slot parameter.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.ArrowBack,
            contentDescription = "Back"
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "Close"
        )
    }
}
