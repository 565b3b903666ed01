/*
 * Declares a navigation destination for the tournament roster screen, keyed by a user id and a
 * tournament id, both mandatory Int arguments. Calls to invoke encode the two ints as path
 * segments after the base route. When the destination opens, argsFrom rebuilds NavArgs from a
 * Bundle or a SavedStateHandle and throws if either value is absent. Content forwards the decoded
 * ids, the insets taken from the dependency container and the navigator to the roster composable.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserTournamentRosterViewDestination :
    TypedDestination<UserTournamentRosterViewDestination.NavArgs> {

    override val baseRoute: String = "user_tournament_roster_view"
    /**
     * Each braced name here must equal a key in arguments and in argsFrom; e.g. userId 3,
     * tournamentId 40 become user_tournament_roster_view/3/40.
     */
    override val route = "$baseRoute/{userId}/{tournamentId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("userId") {
                type = DestinationsIntNavType
            },
            navArgument("tournamentId") {
                type = DestinationsIntNavType
            },
        )

    data class NavArgs(val userId: Int, val tournamentId: Int)

    // "%02null%03" is the route placeholder for a null argument value
    operator fun invoke(userId: Int, tournamentId: Int): Direction =
        Direction("$baseRoute/${DestinationsIntNavType.serializeValue(userId)}/${DestinationsIntNavType.serializeValue(tournamentId)}")

    /**
     * Routes through the two-Int overload so a NavArgs instance and loose ids encode identically.
     */
    override operator fun invoke(navArgs: NavArgs): Direction =
        invoke(navArgs.userId, navArgs.tournamentId)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Fails at composition if no insets dependency was provided, since require() does not fall
        // back to a default.
        com.ralderel.mediaplayer.ui.league.rosters.UserTournamentRosterView(
            userId = navArgs.userId,
            tournamentId = navArgs.tournamentId,
            insets = buildDependencies().require(),
            navigation = destinationsNavigator,
        )
    }

    /**
     * Handles a null bundle by letting safeGet return null, which the elvis turns into a
     * RuntimeException for that argument.
     */
    override fun argsFrom(bundle: Bundle?): com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination.NavArgs = com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination.NavArgs(
        userId = DestinationsIntNavType.safeGet(
            bundle,
            "userId",
        ) as Int? ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
        tournamentId = DestinationsIntNavType.safeGet(
            bundle,
            "tournamentId",
        ) as Int? ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
    )

    /**
     * The as? cast rejects non-Int values as well as absent keys, and both cases throw.
     */
    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle):
            com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination.NavArgs =
        com.ralderel.mediaplayer.ui.destinations.UserTournamentRosterViewDestination.NavArgs(
            userId = savedStateHandle.get<Any>("userId") as? Int
                ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            tournamentId = savedStateHandle.get<Any>("tournamentId") as? Int
                ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
        )
}
