package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.UserLeagueProfileView
import L8.a_2
import Nc.d_2
import P8.b_2
import Q8.j_2

object UserLeagueProfileViewDestination : TypedDestination<UserLeagueProfileViewDestination.NavArgs> {
    override val baseRoute = "user_league_profile_view"
    /**
     * leagueId and userId are path segments in that order, the reverse of the roster destination.
     * factionId is an optional query parameter.
     */
    override val route = "user_league_profile_view/{leagueId}/{userId}?factionId={factionId}"

@Composable
override fun b_2<NavArgs>.Content() {
    val scope = this as P8.a_2<*>
    // Positional destructuring follows NavArgs, so leagueId comes before userId.
    val (leagueId, userId, factionId) = (scope.a as Lazy<*>).value as NavArgs

    UserLeagueProfileView(
        leagueId = leagueId,
        userId = userId,
        factionId = factionId,
        navigator = scope.e())
}

    data class NavArgs(
        val leagueId: Int,
        val userId: Int,
        val factionId: Int? = null,
    )

    override fun invoke(navArgs: NavArgs): j_2 {
        return invoke(navArgs.leagueId, navArgs.userId, navArgs.factionId)
    }

    // "%02null%03" stands for a null argument in the route
    operator fun invoke(leagueId: Int, userId: Int, factionId: Int? = null): j_2 {
        // For example, leagueId 7, userId 3 and no factionId give
        // "user_league_profile_view/7/3?factionId=%02null%03".
        return d_2.a(
            "$baseRoute/${leagueId?.toString() ?: "%02null%03"}/${userId?.toString() ?: "%02null%03"}?factionId=${factionId?.toString() ?: "%02null%03"}"
        )
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("leagueId") {
                type = a_2.c
            },
            navArgument("userId") {
                type = a_2.c
            },
            navArgument("factionId") {
                type = a_2.c
                // Nullable with a null default, so the route still matches when the query
                // parameter is left out.
                nullable = true
                defaultValue = null
            },
        )

override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    return NavArgs(
        leagueId = a_2.a(savedStateHandle, "leagueId") ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
        userId = a_2.a(savedStateHandle, "userId") ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
        factionId = a_2.a(savedStateHandle, "factionId"),
    )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            leagueId = a_2.c.safeGet(bundle, "leagueId") as Int? ?: throw RuntimeException("'leagueId' argument is mandatory, but was not present!"),
            userId = a_2.c.safeGet(bundle, "userId") as Int? ?: throw RuntimeException("'userId' argument is mandatory, but was not present!"),
            factionId = a_2.c.safeGet(bundle, "factionId") as Int?,
        )
    }

}
