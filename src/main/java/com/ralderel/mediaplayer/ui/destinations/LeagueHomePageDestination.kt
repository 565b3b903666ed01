package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.league.LeagueHomePage
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object LeagueHomePageDestination: DirectionDestination {
    override val baseRoute: String = "league_home_page"

    override val route: String = baseRoute

    /**
     * No arguments are declared, so route equals baseRoute and this object can be handed to
     * navigation directly as its direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        LeagueHomePage(
            insets = dependencyContainer.require(),
            navigation = destinationsNavigator
        )
    }

}
