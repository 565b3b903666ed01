/*
 * Describes the navigation destination for a match screen, whose route carries one integer matchId
 * in the path. The invoke overloads write the id into a Direction, and the two argsFrom methods
 * read it back from a Bundle or a SavedStateHandle. Both readers throw a RuntimeException when the
 * id is absent. Content unpacks the arguments and hands the id, insets taken from the scope's
 * dependencies, and the scope's navigator to MatchView.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.MatchView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object MatchViewDestination : TypedDestination<MatchViewDestination.NavArgs> {

    override val baseRoute = "match_view"

    /**
     * The {matchId} placeholder must match the argument name below and the keys read in both
     * argsFrom methods, or the value cannot be found.
     */
    override val route = "$baseRoute/{matchId}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "matchId") { type = DestinationsIntNavType },
    )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Any null result, including an argument missing from the bundle, ends in the exception
        // below.
        val matchId = DestinationsIntNavType.safeGet(bundle, "matchId")
            ?: throw RuntimeException("'matchId' argument is mandatory, but was not present!")

        return NavArgs(matchId = matchId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // The as? cast turns a stored value of a non-Int type into null, so a wrong type fails the
        // same way as a missing one.
        val matchId: Int = savedStateHandle.get<Any?>("matchId") as? Int
            ?: throw RuntimeException("'matchId' argument is mandatory, but was not present!")

        return NavArgs(matchId = matchId)
    }

    /**
     * Delegates to the Int overload so both entry points build the same route.
     */
    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.matchId)

    /**
     * Fills the path slot with the serialized id; for example, matchId 7 gives match_view/7.
     */
    operator fun invoke(matchId: Int): Direction = Direction("$baseRoute/${DestinationsIntNavType.serializeValue(matchId)}")

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The scope holds the navigation arguments, parsed lazily.
        val args = navArgs

        // require() fetches the insets from the dependencies built for this scope, so a caller
        // must have provided a value of that type.
        MatchView(
            matchId = args.matchId,
            insets = buildDependencies().require(),
            navigation = destinationsNavigator,
        )
    }

    data class NavArgs(
        val matchId: Int,
    )
}
