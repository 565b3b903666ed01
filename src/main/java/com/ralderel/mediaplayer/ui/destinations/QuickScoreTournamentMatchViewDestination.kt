/*
 * Connects the tournament match screen to a navigation route that has one required path segment,
 * tournamentId. invoke turns an Int id into a navigation Direction, and each argsFrom overload
 * reads the id back from a Bundle or a SavedStateHandle. Content builds the screen from the
 * resolved args, a result recipient for TournamentLeaderboardEntry values coming back from
 * PlayerSelectionViewDestination, and a Boolean result sender for the previous screen. A missing
 * id is never given a default; both readers throw instead.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction

public object QuickScoreTournamentMatchViewDestination : TypedDestination<QuickScoreTournamentMatchViewDestination.NavArgs> {
  override val baseRoute: String = "quick_score_tournament_match_view"

  /**
   * The placeholder name must match the key declared in arguments and the key read in both
   * argsFrom overloads, or the lookup finds nothing and throws.
   */
  override val route: String = "$baseRoute/{tournamentId}"

  public operator fun invoke(tournamentId: Int): Direction =
      Direction("$baseRoute/${DestinationsIntNavType.serializeValue(tournamentId)}")

  override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.tournamentId)

  /**
   * A null from safeGet, meaning no usable value under the key, goes straight to the
   * RuntimeException.
   */
  override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
      tournamentId = DestinationsIntNavType.safeGet(bundle, "tournamentId") ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
  )

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
      tournamentId = savedStateHandle.get<Any>("tournamentId") as? Int ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
  )

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // The scope holds the lazily resolved nav args and the navigator
    val playerSelectionViewResultRecipient =
      resultRecipient<PlayerSelectionViewDestination, TournamentLeaderboardEntry>()
    // This lets the screen hand a Boolean back to whichever destination navigated here.
    val reloadLeagueViewResultSender = resultBackNavigator<Boolean>()

    QuickScoreTournamentMatchView(
      tournamentId = navArgs.tournamentId,
      insets = buildDependencies().require(),
      navigation = destinationsNavigator,
      resultRecipient = playerSelectionViewResultRecipient,
      resultBackNavigator = reloadLeagueViewResultSender,
    )
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
    navArgument("tournamentId") {
      // No nullable flag is set, so the argument stays required, which matches the throwing
      // readers above.
      type = DestinationsIntNavType
    }   )

  public data class NavArgs(
    public val tournamentId: Int,
  )
}
