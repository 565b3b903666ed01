package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.MatchView
import Hb.i_2
import L8.a_2
import Nc.d_2
import P8.b_2
import Q8.j_2

object MatchViewDestination : TypedDestination<MatchViewDestination.NavArgs> {

    override val baseRoute = "match_view"

    /**
     * The placeholder name must stay "matchId" so it agrees with the argument declaration and both
     * argsFrom lookups.
     */
    override val route = "$baseRoute/{matchId}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "matchId") { type = a_2.c },
    )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing matchId throws instead of falling back to a default, so this screen never
        // opens without one.
        val matchId = a_2.c.safeGet(bundle, "matchId")
            ?: throw RuntimeException("'matchId' argument is mandatory, but was not present!")

        return NavArgs(matchId = matchId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // A stored value that is not an Int becomes null through as?, so it fails the same way as
        // a missing one.
        val matchId: Int = savedStateHandle.get<Any?>("matchId") as? Int
            ?: throw RuntimeException("'matchId' argument is mandatory, but was not present!")

        return NavArgs(matchId = matchId)
    }

    override fun invoke(navArgs: NavArgs): j_2 = invoke(navArgs.matchId)

    /**
     * For matchId 7 the route is "match_view/7", which fills the "{matchId}" slot of the route
     * template.
     */
    operator fun invoke(matchId: Int): j_2 = d_2.a("$baseRoute/${matchId.toString() ?: "%02null%03"}")

    @Composable
    override fun b_2<NavArgs>.Content() {
        // The scope implementation holds the navigation arguments lazily.
        val scope = this as P8.a_2<*>
        val args = (scope.a as i_2<*>).value as NavArgs
        val navController = scope.e()

        MatchView(
            matchId = args.matchId,
            navController = navController,
        )
    }

    data class NavArgs(
        val matchId: Int,
    )
}
