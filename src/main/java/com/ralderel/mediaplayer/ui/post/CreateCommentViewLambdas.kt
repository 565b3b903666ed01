/*
 * Stores two composable lambdas for content slots: a rounded left-chevron icon and a "Post" label.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda1: @Composable (() -> Unit) = {
    Icon(imageVector = Icons.Rounded.ChevronLeft, contentDescription = "Localized description")
}

/**
 * The RowScope receiver lets this be passed where a slot expects row content, such as Material3
 * button content.
 */
internal val lambda2: @Composable (RowScope.() -> Unit) = {
    Text("Post")
}
