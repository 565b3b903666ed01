package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.search.SearchView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SearchViewDestination : DirectionDestination {

    override val baseRoute: String = "search_view"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // This destination takes no route arguments; the window size class is looked up from the
        // dependencies when the content is composed.
        val dependencyContainer = buildDependencies()

        SearchView(
            windowSizeClass = dependencyContainer.require(),
            innerPadding = dependencyContainer.require(),
            navigation = destinationsNavigator,
        )
    }
}
