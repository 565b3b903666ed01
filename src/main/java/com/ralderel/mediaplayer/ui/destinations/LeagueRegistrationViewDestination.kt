/*
 * Describes the league registration screen as a navigation destination that needs two integer
 * arguments, userId and leagueId, carried as path segments. The invoke overloads turn the ids into
 * a concrete route, and each argsFrom overload reads them back into NavArgs from a Bundle or a
 * SavedStateHandle. Content destructures those NavArgs and hands them to LeagueRegistrationView,
 * together with insets taken from the destination's dependencies and the destination navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.ui.league.LeagueRegistrationView

object LeagueRegistrationViewDestination : TypedDestination<LeagueRegistrationViewDestination.NavArgs> {

    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.userId, navArgs.leagueId)
    }

    /**
     * Each id becomes a path segment in the same order as the route template, so userId 7 and
     * leagueId 42 give "league_registration_view/7/42".
     */
    operator fun invoke(userId: Int, leagueId: Int): Direction {
        return Direction(
            baseRoute + "/" + DestinationsIntNavType.serializeValue(userId) +
                "/" + DestinationsIntNavType.serializeValue(leagueId)
        )
    }

    override val baseRoute = "league_registration_view"

    /**
     * The placeholder names must match the names declared in arguments and read in argsFrom, or
     * the values will not be found.
     */
    override val route = "$baseRoute/{userId}/{leagueId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("userId") {
                type = DestinationsIntNavType
            },
            navArgument("leagueId") {
                type = DestinationsIntNavType
            }
        )

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows the declaration order in NavArgs, so userId comes first and
        // leagueId second.
        val (userId, leagueId) = navArgs
        // insets comes from buildDependencies().require() rather than from the route.
        LeagueRegistrationView(userId = userId, leagueId = leagueId, insets = buildDependencies().require(), navigation = destinationsNavigator)
    }

    /**
     * Neither argument has a default, so a missing value throws a RuntimeException instead of
     * producing NavArgs.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        val userId = DestinationsIntNavType.safeGet(bundle, "userId")
            ?: throw RuntimeException("'userId' argument is mandatory, but was not present!")
        val leagueId = DestinationsIntNavType.safeGet(bundle, "leagueId")
            ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!")
        return NavArgs(userId, leagueId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // The safe cast treats a value of another type the same as an absent one, and both throw.
        val userId = savedStateHandle.get<Any?>("userId") as? Int
            ?: throw RuntimeException("'userId' argument is mandatory, but was not present!")
        val leagueId = savedStateHandle.get<Any?>("leagueId") as? Int
            ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!")
        return NavArgs(userId, leagueId)
    }

    data class NavArgs(
        val userId: Int,
        val leagueId: Int,
    )
}
