package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.league.SearchEventsView
import scope.ContentScope
import app.navigation.RouteProvider

object SearchEventsViewDestination : DirectionDestination {

    override val baseRoute: String = "search_events_view"

    override val route: String = baseRoute

    /**
     * With no arguments, the base route is the full route, so the object itself serves as its
     * RouteProvider.
     */
    operator fun invoke(): RouteProvider = this

    @Composable
    override fun ContentScope<Unit>.Content() {
        SearchEventsView(entry = entry())
    }
}
