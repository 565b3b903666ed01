package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import app.navigation.RouteProvider
import com.ralderel.mediaplayer.ui.league.LeagueHomePage
import scope.ContentScope
import viewmodel.SharedViewModel

object LeagueHomePageDestination: DirectionDestination {
    override val baseRoute: String = "league_home_page"

    override val route: String = baseRoute

    /**
     * No arguments are declared, so route equals baseRoute and this object can be handed to
     * navigation directly as its provider.
     */
    operator fun invoke(): RouteProvider = this

    @Composable
    override fun ContentScope<Unit>.Content() {
        LeagueHomePage(
            viewModel = dependencies().require(SharedViewModel::class),
            navController = navController()
        )
    }

}
