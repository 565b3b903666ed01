package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.search.SearchView
import scope.ContentScope
import app.navigation.RouteProvider

object SearchViewDestination : DirectionDestination {

    override val baseRoute: String = "search_view"

    override val route: String = baseRoute

    operator fun invoke(): RouteProvider = this

    @Composable
    override fun ContentScope<Unit>.Content() {
        // This destination takes no route arguments; the window size class is looked up from the
        // resolver when the content is composed.
        val windowSizeClass = resolver()[WindowSizeClass::class]

        SearchView(
            windowSizeClass = windowSizeClass,
            entry = entry(),
        )
    }
}
