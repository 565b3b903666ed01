/*
 * Declares an argument-free destination routed at home_view_body whose content renders
 * HomeViewBody with padding from the built dependency container and the destinations navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.ui.home.HomeViewBody

object HomeViewBodyDestination: DirectionDestination {
    override val baseRoute: String = "home_view_body"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The type requested from the container is inferred from the innerPadding parameter.
        val dependencyContainer = buildDependencies()
        HomeViewBody(
            innerPadding = dependencyContainer.require(),
            navigation = destinationsNavigator
        )
    }
}
