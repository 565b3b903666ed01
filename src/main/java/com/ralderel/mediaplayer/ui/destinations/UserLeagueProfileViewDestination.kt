/*
 * Defines the navigation destination for a user's profile within a league. leagueId and userId are
 * required path segments, while factionId is an optional query parameter that defaults to null.
 * The operator invoke writes the ids into the route, arguments declares their types and
 * nullability, and the argsFrom overloads rebuild NavArgs. Content forwards the ids to
 * UserLeagueProfileView along with insets and the navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.UserLeagueProfileView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object UserLeagueProfileViewDestination : TypedDestination<UserLeagueProfileViewDestination.NavArgs> {
    override val baseRoute = "user_league_profile_view"
    /**
     * Because factionId sits in the query, this route still matches when it is omitted.
     */
    override val route = "user_league_profile_view/{leagueId}/{userId}?factionId={factionId}"

@Composable
override fun DestinationScope<NavArgs>.Content() {
    // The order here is leagueId then userId, which is the reverse of the roster destination, so
    // positional callers must not mix up the two.
    val (leagueId, userId, factionId) = navArgs

    UserLeagueProfileView(
        leagueId = leagueId,
        userId = userId,
        factionId = factionId,
        insets = buildDependencies().require(),
        navigation = destinationsNavigator)
}

    data class NavArgs(
        val leagueId: Int,
        val userId: Int,
        val factionId: Int? = null,
    )

    override fun invoke(navArgs: NavArgs): Direction {
        /**
         * This forwards factionId as it is, including null.
         */
        return invoke(navArgs.leagueId, navArgs.userId, navArgs.factionId)
    }

    // "%02null%03" stands for a null argument in the route
    operator fun invoke(leagueId: Int, userId: Int, factionId: Int? = null): Direction {
        // The factionId query is written even when it is null, using the marker noted above. For
        // example, invoke(7, 42, 3) yields "user_league_profile_view/7/42?factionId=3".
        return Direction(
            "$baseRoute/${DestinationsIntNavType.serializeValue(leagueId)}/${DestinationsIntNavType.serializeValue(userId)}?factionId=${DestinationsIntNavType.serializeValue(factionId)}"
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("leagueId") {
                type = DestinationsIntNavType
            },
            navArgument("userId") {
                type = DestinationsIntNavType
            },
            navArgument("factionId") {
                type = DestinationsIntNavType
                // Marking factionId nullable with a null default lets the argument be absent or
                // null without failing navigation.
                nullable = true
                defaultValue = null
            },
        )

override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    return NavArgs(
        leagueId = DestinationsIntNavType.get(savedStateHandle, "leagueId") ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
        userId = DestinationsIntNavType.get(savedStateHandle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
        factionId = DestinationsIntNavType.get(savedStateHandle, "factionId"),
    )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            leagueId = DestinationsIntNavType.safeGet(bundle, "leagueId") ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
            userId = DestinationsIntNavType.safeGet(bundle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            factionId = DestinationsIntNavType.safeGet(bundle, "factionId"),
        )
    }

}
