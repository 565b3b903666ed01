package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import app.navigation.RouteProvider
import com.ralderel.mediaplayer.ui.home.HomeViewBody
import scope.ContentScope
import viewmodel.SharedViewModel

object HomeViewBodyDestination: DirectionDestination {
    override val baseRoute: String = "home_view_body"

    override val route: String = baseRoute

    /**
     * The route has no placeholders, so the destination itself serves as its route provider and
     * navigating here takes no arguments.
     */
    operator fun invoke(): RouteProvider = this

    @Composable
    override fun ContentScope<Unit>.Content() {
        HomeViewBody(
            viewModel = dependencies().require(SharedViewModel::class),
            navController = navController()
        )
    }
}
