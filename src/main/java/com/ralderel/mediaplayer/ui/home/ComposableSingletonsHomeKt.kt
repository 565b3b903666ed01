/*
 * Holds four fixed composable lambdas as values of a single object, so each one is created once
 * and the same instance can be handed to content slots for a dismiss label, an error title and two
 * icons.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomeKt {
    /**
     * The RowScope receiver means it fits only slots that lay out their content in a Row.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "Dismiss")
    }

    val lambda2: @Composable () -> Unit = {
        Text(text = "Error")
    }

    val lambda3: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = "Search")
    }

    val lambda4: @Composable () -> Unit = {
        Icon(Icons.Filled.ChevronRight, contentDescription = "Show More")
    }
}
