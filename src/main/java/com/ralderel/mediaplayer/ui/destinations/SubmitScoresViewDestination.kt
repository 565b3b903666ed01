/*
 * Defines a navigation destination that opens the score submission screen for a tournament. It
 * carries a required tournament id, an optional match id and an optional opponent user. The invoke
 * functions build a route string that fills the route template, and the two argsFrom functions
 * read the same three keys back from a Bundle or a SavedStateHandle. Content unpacks those
 * arguments and hands them to SubmitScoresView. It also passes a recipient for the player picked
 * on PlayerSelectionViewDestination and a navigator that sends a Boolean result back to the
 * caller.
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
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.SubmitScoresView
import com.ralderel.mediaplayer.ui.navtype.userNavType

object SubmitScoresViewDestination : TypedDestination<SubmitScoresViewDestination.NavArgs> {
    override val baseRoute: String = "submit_scores_view"

    /**
     * The tournament id is a path segment, so it must always be present. The match id and opponent
     * are query parameters, so they can be left null.
     */
    override val route: String = "$baseRoute/{tournamentId}?matchId={matchId}&staticOpponent={staticOpponent}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("tournamentId") {
                type = DestinationsIntNavType
            },
            navArgument("matchId") {
                type = DestinationsIntNavType
                // Unlike staticOpponent, no default is declared here, so invoke always writes a
                // matchId value into the route, using the marker when the id is null.
                nullable = true
            },
            navArgument("staticOpponent") {
                type = userNavType
                nullable = true
                defaultValue = null
            }
        )

    override operator fun invoke(navArgs: NavArgs): Direction = invoke(
        navArgs.tournamentId,
        navArgs.matchId,
        navArgs.staticOpponent
    )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // Only tournamentId is enforced here; a missing matchId or staticOpponent just becomes
        // null in NavArgs.
        val tournamentId = DestinationsIntNavType.safeGet(bundle, "tournamentId")
            ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!")
        val matchId = DestinationsIntNavType.safeGet(bundle, "matchId")
        val staticOpponent = userNavType.safeGet(bundle, "staticOpponent")
        return NavArgs(tournamentId, matchId, staticOpponent)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // The safe cast means a stored value that is not an Int is treated the same as a missing
        // one and throws.
        val tournamentId = savedStateHandle.get<Any>("tournamentId") as? Int
            ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!")
        val matchId = savedStateHandle.get<Any>("matchId") as? Int
        val staticOpponent = userNavType.get(savedStateHandle, "staticOpponent")
        return NavArgs(tournamentId, matchId, staticOpponent)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows NavArgs' constructor order, so reordering its properties would
        // silently swap these values.
        val (tournamentId, matchId, staticOpponent) = navArgs
        val navigator = destinationsNavigator

        // Delivers the TournamentLeaderboardEntry chosen on PlayerSelectionViewDestination back
        // into this screen.
        val playerResultRecipient = resultRecipient<PlayerSelectionViewDestination, TournamentLeaderboardEntry>()

        // Lets SubmitScoresView pop back while returning a Boolean to whichever screen opened it.
        val backResultNavigator = resultBackNavigator<Boolean>()

        SubmitScoresView(
            tournamentId = tournamentId,
            matchId = matchId,
            staticOpponent = staticOpponent,
            insets = buildDependencies().require(),
            navigation = navigator,
            resultRecipient = playerResultRecipient,
            resultBackNavigator = backResultNavigator
        )
    }

    operator fun invoke(
        tournamentId: Int,
        matchId: Int?,
        staticOpponent: TournamentLeaderboardEntry.User? = null
    ): Direction {
        // Shadows the Int parameter with its string form for building the route.
        val tournamentId = tournamentId.toString()
        // Encoded marker for a null argument value
        val matchId = matchId?.toString() ?: "%02null%03"
        val staticOpponentUser = staticOpponent

        // For example, invoke(5, 7) gives "submit_scores_view/5?matchId=7&staticOpponent="
        // followed by what userNavType.serializeValue returns for null.
        val route = "$baseRoute/$tournamentId?matchId=$matchId&staticOpponent=${userNavType.serializeValue(staticOpponentUser)}"

        return Direction(route)
    }

    /**
     * The default on staticOpponent mirrors invoke, so callers can leave out the opponent.
     */
    data class NavArgs(
        val tournamentId: Int,
        val matchId: Int?,
        val staticOpponent: TournamentLeaderboardEntry.User? = null
    )
}
