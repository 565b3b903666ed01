package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.QuickScoreTournamentMatchView
import P8.b_2
import Q8.j_2

public object QuickScoreTournamentMatchViewDestination : TypedDestination<QuickScoreTournamentMatchViewDestination.NavArgs> {
  override val baseRoute: String = "quick_score_tournament_match_view"

  /**
   * The placeholder name must match the argument declared in arguments and the keys read in
   * argsFrom, or the id is never found.
   */
  override val route: String = "$baseRoute/{tournamentId}"

  /**
   * Fills the path segment, so id 42 gives "quick_score_tournament_match_view/42".
   */
  public operator fun invoke(tournamentId: Int): j_2 =
      Nc.d_2.a("$baseRoute/${tournamentId.toString()}")

  override fun invoke(navArgs: NavArgs): j_2 = invoke(navArgs.tournamentId)

  override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
      tournamentId = L8.a_2.c.safeGet(bundle, "tournamentId") ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
  )

  /**
   * A value that is absent or not an Int fails the cast and throws, the same as the bundle path.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
      tournamentId = savedStateHandle.get<Any>("tournamentId") as? Int ?: throw RuntimeException("'tournamentId' argument is mandatory, but was not present!"),
  )

  @Composable
  override fun b_2<NavArgs>.Content() {
    // The scope implementation holds the lazily resolved nav args and the navigator
    val scope = this as P8.a_2<*>
    val navArgs = scope.a.value as NavArgs
    val navigator = scope.e()

    val playerSelectionViewResultRecipient =
      J0.c_2.O(b(), PlayerSelectionViewDestination::class.java, TournamentLeaderboardEntry::class.java)
    // javaObjectType gives the boxed Boolean class rather than the primitive one.
    val reloadLeagueViewResultSender = J0.c_2.M(a(), Boolean::class.javaObjectType, c())

    QuickScoreTournamentMatchView(
      tournamentId = navArgs.tournamentId,
      navTypeHelper = navigator,
      playerSelectionViewResultRecipient = playerSelectionViewResultRecipient,
      reloadLeagueViewResultSender = reloadLeagueViewResultSender,
    )
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
    navArgument("tournamentId") {
      type = L8.a_2.c
    }   )

  public data class NavArgs(
    public val tournamentId: Int,
  )
}
