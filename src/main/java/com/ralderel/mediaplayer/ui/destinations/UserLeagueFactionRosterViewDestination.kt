/*
 * Defines the navigation destination for a user's faction roster in a league. Three Int ids travel
 * through the route: the operator invoke writes them into the path, arguments declares them as Int
 * navigation arguments, and the two argsFrom overloads read them back from a SavedStateHandle or a
 * Bundle. Content passes them to UserLeagueFactionRosterView along with insets and the navigator.
 * The placeholder names in route, the navArgument names and the keys read in argsFrom must all
 * match.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.rosters.UserLeagueFactionRosterView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserLeagueFactionRosterViewDestination : TypedDestination<UserLeagueFactionRosterViewDestination.NavArgs> {
    override val baseRoute = "user_league_faction_roster_view"
    /**
     * All three ids are path segments, so a route missing any of them cannot match this
     * destination.
     */
    override val route = "user_league_faction_roster_view/{userId}/{leagueId}/{factionId}"

@Composable
override fun DestinationScope<NavArgs>.Content() {
    // This destructures by NavArgs field order (userId, leagueId, factionId), so reordering the
    // data class would silently swap ids, because all three are Int.
    val (userId, leagueId, factionId) = navArgs

    UserLeagueFactionRosterView(
        userId = userId,
        leagueId = leagueId,
        factionId = factionId,
        insets = buildDependencies().require(),
        navigation = destinationsNavigator)
}

    data class NavArgs(
        val userId: Int,
        val leagueId: Int,
        val factionId: Int,
    )

    /**
     * This delegates to the operator invoke, so typed callers and positional callers build the
     * same route string.
     */
    override fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.userId, navArgs.leagueId, navArgs.factionId)
    }

    // "%02null%03" stands for a null argument in the route
    operator fun invoke(userId: Int, leagueId: Int, factionId: Int): Direction {
        // Each id goes through DestinationsIntNavType.serializeValue, so ids 5, 12 and 3 give
        // "user_league_faction_roster_view/5/12/3".
        return Direction(
            "$baseRoute/${DestinationsIntNavType.serializeValue(userId)}/${DestinationsIntNavType.serializeValue(leagueId)}/${DestinationsIntNavType.serializeValue(factionId)}"
        )
    }

    /**
     * The getter builds a new list on each access, and no argument is nullable or has a default.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("userId") {
                type = DestinationsIntNavType
            },
            navArgument("leagueId") {
                type = DestinationsIntNavType
            },
            navArgument("factionId") {
                type = DestinationsIntNavType
            },
        )

/**
 * This is used when reading arguments from a ViewModel's SavedStateHandle. An absent id throws a
 * RuntimeException naming that key instead of falling back to a default.
 */
override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    return NavArgs(
        userId = DestinationsIntNavType.get(savedStateHandle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
        leagueId = DestinationsIntNavType.get(savedStateHandle, "leagueId") ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
        factionId = DestinationsIntNavType.get(savedStateHandle, "factionId") ?: throw RuntimeException("'factionId' argument is mandatory, but was not present!"),
    )
    }

    /**
     * This is the Bundle-based counterpart to the SavedStateHandle reader, and a missing id ends
     * in the same RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            userId = DestinationsIntNavType.safeGet(bundle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            leagueId = DestinationsIntNavType.safeGet(bundle, "leagueId") ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
            factionId = DestinationsIntNavType.safeGet(bundle, "factionId") ?: throw RuntimeException("'factionId' argument is mandatory, but was not present!"),
        )
    }

}
