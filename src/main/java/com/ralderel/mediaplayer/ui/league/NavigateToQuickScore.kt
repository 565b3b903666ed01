/*
 * Holds the navigation handle so callers can store this object and invoke it later with no
 * arguments.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.ui.destinations.QuickScoreViewDestination

/**
 * Navigates to the quick score view.
 */
internal class NavigateToQuickScore(
    private val navigation: c_2,
) : () -> Unit {
    override fun invoke() {
        navigation.g(QuickScoreViewDestination(null), null)
    }
}
