package com.ralderel.mediaplayer.ui.league

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Wraps navigation.navigateUp() as a no-argument callback usable directly as onClick.
 */
class NavigateBackAction(private val navigation: DestinationsNavigator): () -> Unit {
    override fun invoke() {
        navigation.navigateUp()
    }
}
