package com.ralderel.mediaplayer.ui.league

import N8.c_2

/**
 * Wraps navigation.b() as a no-argument callback usable directly as onClick.
 */
class NavigateBackAction(private val navigation: c_2): () -> Unit {
    override fun invoke() {
        navigation.b()
    }
}
