/*
 * Carries two required Int arguments, a user id and a tournament id, from a navigation call to the
 * tournament registration screen. Building a Direction serializes both values into the route path
 * in the order the route pattern declares them. On arrival, argsFrom reads them back from either a
 * Bundle or a SavedStateHandle. Content then hands them, together with injected insets and the
 * destinations navigator, to the screen composable.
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

object UserTournamentRegistrationViewDestination :
    TypedDestination<UserTournamentRegistrationViewDestination.NavArgs> {

    override val baseRoute: String = "user_tournament_registration_view"
    /**
     * The placeholder names must match the keys declared in arguments and read in both argsFrom
     * overloads, and their order fixes the segment order invoke writes, e.g. userId 5 and
     * tournamentId 12 give user_tournament_registration_view/5/12.
     */
    override val route = "$baseRoute/{userId}/{tournamentId}"
    /**
     * The getter builds a new list on every access rather than caching one.
     */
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
     * Delegates to the two-Int overload so both entry points produce identical route strings.
     */
    override operator fun invoke(navArgs: NavArgs): Direction =
        invoke(navArgs.userId, navArgs.tournamentId)

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // require() expects an insets dependency to have been supplied to this destination's
        // dependency container.
        com.ralderel.mediaplayer.ui.league.UserTournamentRegistrationView(
            userId = navArgs.userId,
            tournamentId = navArgs.tournamentId,
            insets = buildDependencies().require(),
            navigation = destinationsNavigator,
        )
    }

    /**
     * The bundle may be null; a missing key yields null from safeGet, and the elvis then throws a
     * RuntimeException naming the absent argument.
     */
    override fun argsFrom(bundle: Bundle?): com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination.NavArgs = com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination.NavArgs(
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
     * The safe cast as? also turns a value of a non-Int type into null, so a wrongly typed entry
     * throws the same "not present" error as a missing one.
     */
    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle):
            com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination.NavArgs =
        com.ralderel.mediaplayer.ui.destinations.UserTournamentRegistrationViewDestination.NavArgs(
            userId = savedStateHandle.get<Any>("userId") as? Int
                ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            tournamentId = savedStateHandle.get<Any>("tournamentId") as? Int
                ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
        )
}
