/*
 * Defines a destination that carries one League in its route as a serialized path segment, built
 * by invoke and read back from a Bundle or SavedStateHandle into NavArgs. Content takes the parsed
 * league, plus the window size class and insets from the dependency container, and renders
 * LeagueOverview with the destinations navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.ui.league.LeagueOverview
import com.ralderel.mediaplayer.ui.navtype.leagueNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object LeagueOverviewDestination: TypedDestination<LeagueOverviewDestination.NavArgs> {
    override val baseRoute: String = "league_overview"

    /**
     * The {league} placeholder is filled by the argument named league, so that name must match the
     * key in arguments and in both argsFrom calls.
     */
    override val route: String = "$baseRoute/{league}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("league") { type = leagueNavType }
        )

    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.league)
    }

    /**
     * When the key yields null, a RuntimeException is thrown, since NavArgs.league cannot be null.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            league = leagueNavType.safeGet(bundle, "league")
                ?: throw RuntimeException("'league' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            league = leagueNavType.get(savedStateHandle, "league")
                ?: throw RuntimeException("'league' argument is mandatory, but was not present!")
        )
    }

    /**
     * Type-safe variant of [invoke] which allows to set the navigation `route` in
     * a type-safe manner.
     */
    operator fun invoke(league: League): Direction {
        // The value is encoded by leagueNavType so that the same type can parse it back when the
        // route is matched.
        return Direction(
            "$baseRoute/${leagueNavType.serializeValue(league)}"
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val dependencyContainer = buildDependencies()
        val league = navArgs.league
        LeagueOverview(
            windowSizeClass = dependencyContainer.require(),
            insets = dependencyContainer.require(),
            league = league,
            navigation = destinationsNavigator,
        )
    }

    data class NavArgs (
        val league: League
    )
}
