package com.ralderel.mediaplayer.ui.league

import N8.c_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Top app bar navigation icon content.
 *
 * @param navigation The navigation controller.
 * @return The app bar navigation icon content.
 */
internal fun navigateBackButtonContent(navigation: c_2): @Composable () -> Unit = @Composable {
    // Keyed on navigation, so the same lambda is reused across recompositions until navigation
    // changes.
    val navigateBack: () -> Unit = remember(navigation) { { navigation.b() } }
    IconButton(onClick = navigateBack) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
