/*
 * Describes a navigation destination that opens TOSubmitScoresView for one match id and two users.
 * The invoke operators turn these arguments into a route string, and navigation matches that
 * string against the declared arguments. The argsFrom functions rebuild NavArgs from a Bundle or
 * SavedStateHandle, and Content destructures it to render the view.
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
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.TOSubmitScoresView
import com.ralderel.mediaplayer.ui.navtype.userNavType

object TOSubmitScoresViewDestination : TypedDestination<TOSubmitScoresViewDestination.NavArgs> {
    override val baseRoute: String = "t_o_submit_scores_view"

    /**
     * The placeholder names must match the names in arguments and the keys read in argsFrom, and
     * all three are path segments, so none can be left out.
     */
    override val route: String = "t_o_submit_scores_view/{matchId}/{player1}/{player2}"

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows the declaration order of NavArgs, so reordering its properties
        // would silently swap player1 and player2 here.
        val (matchId, player1, player2) = navArgs
        // insets is looked up by type in the destination's dependency container via require().
        TOSubmitScoresView(matchId = matchId, player1 = player1, player2 = player2, insets = buildDependencies().require(), navigation = destinationsNavigator)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("matchId") { type = DestinationsIntNavType },
            navArgument("player1") { type = userNavType },
            navArgument("player2") { type = userNavType },
        )

    data class NavArgs(
        val matchId: Int,
        val player1: TournamentLeaderboardEntry.User,
        val player2: TournamentLeaderboardEntry.User,
    )

    /**
     * Builds the same shape as route: matchId 7 gives t_o_submit_scores_view/7/ followed by the
     * two users, each written by userNavType.serializeValue.
     */
    operator fun invoke(matchId: Int, player1: TournamentLeaderboardEntry.User, player2: TournamentLeaderboardEntry.User): Direction = Direction("t_o_submit_scores_view/$matchId/${userNavType.serializeValue(player1)}/${userNavType.serializeValue(player2)}")

    override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
        matchId = DestinationsIntNavType.safeGet(bundle, "matchId") ?: throw RuntimeException("'matchId' argument is mandatory, but was not present!"),
        player1 = userNavType.safeGet(bundle, "player1") ?: throw RuntimeException("'player1' argument is mandatory, but was not present!"),
        player2 = userNavType.safeGet(bundle, "player2") ?: throw RuntimeException("'player2' argument is mandatory, but was not present!"),
    )

    /**
     * matchId is read as Any and then cast, so a stored value of another type ends in the same
     * exception as a missing one.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
        matchId = savedStateHandle.get<Any>("matchId") as? Int ?: throw RuntimeException("'matchId' argument is mandatory, but was not present!"),
        player1 = userNavType.get(savedStateHandle, "player1") ?: throw RuntimeException("'player1' argument is mandatory, but was not present!"),
        player2 = userNavType.get(savedStateHandle, "player2") ?: throw RuntimeException("'player2' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.matchId, navArgs.player1, navArgs.player2)
}
