/*
 * Back-arrow button that navigates up through the given navigator.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun LeagueOverviewNavigationIcon(navigation: DestinationsNavigator) {
    // Keyed on the navigator, so the same callback object is reused across recompositions and is
    // rebuilt only when a different navigator is passed.
    val navigateBack = remember(navigation) {
        NavigateBackAction(navigation)
    }
    IconButton(onClick = navigateBack) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
