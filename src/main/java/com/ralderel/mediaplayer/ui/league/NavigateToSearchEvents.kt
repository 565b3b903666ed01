/*
 * Each call passes the same SearchEventsViewDestination value, because it is referenced without a
 * constructor call.
 */
package com.ralderel.mediaplayer.ui.league

import N8.c_2
import com.ralderel.mediaplayer.ui.destinations.SearchEventsViewDestination

/**
 * Navigates to the event search view.
 */
internal class NavigateToSearchEvents(
    private val navigation: c_2,
) : () -> Unit {
    override fun invoke() {
        navigation.g(SearchEventsViewDestination, null)
    }
}
