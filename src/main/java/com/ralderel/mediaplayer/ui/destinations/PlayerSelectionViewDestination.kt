/*
 * Defines a destination with a mandatory tournament id path segment and an optional selected
 * player query parameter. Navigating serializes both into a route string, while showing the screen
 * rebuilds them into NavArgs from a Bundle or a SavedStateHandle. Content unpacks NavArgs and
 * gives the screen a result navigator, so the chosen entry goes back to the caller.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.PlayerSelectionView
import com.ralderel.mediaplayer.ui.navtype.userNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.Direction

object PlayerSelectionViewDestination : TypedDestination<PlayerSelectionViewDestination.NavArgs> {

    override val baseRoute = "player_selection_view"

    /**
     * The placeholder names must match the navArgument names below and the keys read in both
     * argsFrom methods, e.g. id 7 gives player_selection_view/7?selectedPlayer= followed by the
     * serialized user.
     */
    override val route = "$baseRoute/{tournamentId}?selectedPlayer={selectedPlayer}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("tournamentId") {
                type = DestinationsIntNavType
            },
            navArgument("selectedPlayer") {
                type = userNavType
                // Allows selectedPlayer to be absent, matching the nullable NavArgs field;
                // tournamentId has no such flag.
                nullable = true
            }
        )

    /**
     * Delegates to the two-parameter operator so typed and direct navigation build identical
     * routes.
     */
    override fun invoke(navArgs: NavArgs): Direction =
        PlayerSelectionViewDestination.invoke(navArgs.tournamentId, navArgs.selectedPlayer)

    operator fun invoke(
        tournamentId: Int,
        selectedPlayer: TournamentLeaderboardEntry.User?
    ): Direction {
        // "%02null%03" is the encoded placeholder for a null route argument
        return Direction(
            baseRoute + "/" + DestinationsIntNavType.serializeValue(tournamentId) +
                "?selectedPlayer=" + userNavType.serializeValue(selectedPlayer)
        )
    }

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing tournamentId throws, whereas a missing selectedPlayer just yields null.
        val tournamentId = DestinationsIntNavType.safeGet(bundle, "tournamentId")
            ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!")
        val selectedPlayer = userNavType.safeGet(bundle, "selectedPlayer")
        return NavArgs(tournamentId, selectedPlayer)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // The handle stores untyped values, so as? Int turns a missing or non-Int entry into null,
        // which then throws.
        val tournamentId = savedStateHandle.get<Any?>("tournamentId") as? Int
            ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!")
        val selectedPlayer = userNavType.get(savedStateHandle, "selectedPlayer")
        return NavArgs(tournamentId, selectedPlayer)
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // Destructuring follows NavArgs declaration order: tournamentId first, then
        // selectedPlayer.
        val (tournamentId, selectedPlayer) = navArgs
        // Sends the chosen TournamentLeaderboardEntry back to the screen that opened this one.
        val resultNavigator = resultBackNavigator<TournamentLeaderboardEntry>()
        PlayerSelectionView(
            tournamentId = tournamentId,
            selectedPlayer = selectedPlayer,
            resultNavigator = resultNavigator,
            insets = buildDependencies().require(),
            navigation = destinationsNavigator
        )
    }

    /**
     * Field order matters because Content destructures these by position.
     */
    data class NavArgs(
        val tournamentId: Int,
        val selectedPlayer: TournamentLeaderboardEntry.User?
    )
}
