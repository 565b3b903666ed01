package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.rosters.UserLeagueFactionRosterView
import L8.a_2
import Nc.d_2
import P8.b_2
import Q8.j_2

object UserLeagueFactionRosterViewDestination : TypedDestination<UserLeagueFactionRosterViewDestination.NavArgs> {
    override val baseRoute = "user_league_faction_roster_view"
    /**
     * Placeholder names must match the keys in arguments and argsFrom, and their order must match
     * the path that invoke builds.
     */
    override val route = "user_league_faction_roster_view/{userId}/{leagueId}/{factionId}"

@Composable
override fun b_2<NavArgs>.Content() {
    val scope = this as P8.a_2<*>
    // Destructuring is positional and follows the NavArgs property order. All three are Int, so
    // reordering those properties would silently swap the ids.
    val (userId, leagueId, factionId) = (scope.a as Lazy<*>).value as NavArgs

    UserLeagueFactionRosterView(
        userId = userId,
        leagueId = leagueId,
        factionId = factionId,
        navigator = scope.e())
}

    data class NavArgs(
        val userId: Int,
        val leagueId: Int,
        val factionId: Int,
    )

    override fun invoke(navArgs: NavArgs): j_2 {
        return invoke(navArgs.userId, navArgs.leagueId, navArgs.factionId)
    }

    // "%02null%03" stands for a null argument in the route
    operator fun invoke(userId: Int, leagueId: Int, factionId: Int): j_2 {
        // For example, userId 3, leagueId 7 and factionId 12 give
        // "user_league_faction_roster_view/3/7/12".
        return d_2.a(
            "$baseRoute/${userId?.toString() ?: "%02null%03"}/${leagueId?.toString() ?: "%02null%03"}/${factionId?.toString() ?: "%02null%03"}"
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("userId") {
                type = a_2.c
            },
            navArgument("leagueId") {
                type = a_2.c
            },
            navArgument("factionId") {
                type = a_2.c
            },
        )

/**
 * Every argument is mandatory here. A null for any key throws instead of falling back to a
 * default.
 */
override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    return NavArgs(
        userId = a_2.a(savedStateHandle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
        leagueId = a_2.a(savedStateHandle, "leagueId") ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
        factionId = a_2.a(savedStateHandle, "factionId") ?: throw RuntimeException("'factionId' argument is mandatory, but was not present!"),
    )
    }

    /**
     * The same rule applies to a Bundle, which may itself be null.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            userId = a_2.c.safeGet(bundle, "userId") as Int? ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            leagueId = a_2.c.safeGet(bundle, "leagueId") as Int? ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
            factionId = a_2.c.safeGet(bundle, "factionId") as Int? ?: throw RuntimeException("'factionId' argument is mandatory, but was not present!"),
        )
    }

}
