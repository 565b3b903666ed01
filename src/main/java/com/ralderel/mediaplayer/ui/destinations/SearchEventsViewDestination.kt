package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.league.SearchEventsView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SearchEventsViewDestination : DirectionDestination {

    override val baseRoute: String = "search_events_view"

    override val route: String = baseRoute

    /**
     * With no arguments, the base route is the full route, so the object itself serves as its
     * Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SearchEventsView(insets = buildDependencies().require(), navigation = destinationsNavigator)
    }
}
