/*
 * Defines the navigation destination for the single-tournament screen, whose only argument is a
 * whole Tournament object carried in the route path. tournamentNavType writes the object into the
 * route in invoke and reads it back in both argsFrom overloads, so all of them must use the same
 * key. Content passes the restored tournament, injected insets, the navigator and a result
 * recipient to TournamentView.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.TournamentView
import com.ralderel.mediaplayer.ui.navtype.tournamentNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object TournamentViewDestination : TypedDestination<TournamentViewDestination.NavArgs> {
  public data class NavArgs(
    public val tournament: Tournament,
  )

  override val baseRoute: String = "tournament_view"

  override val route: String = "$baseRoute/{tournament}"

  override fun argsFrom(bundle: Bundle?): NavArgs {
    // A missing tournament throws with no fallback, because the NavArgs field is not nullable.
    val tournamentValue = tournamentNavType.safeGet(bundle, "tournament") ?: throw RuntimeException(
        "'tournament' argument is mandatory, but was not present!")
    return NavArgs(
      tournament = tournamentValue,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    val tournamentValue = tournamentNavType.get(savedStateHandle, "tournament") ?:
        throw RuntimeException("'tournament' argument is mandatory, but was not present!")
    return NavArgs(
      tournament = tournamentValue,
    )
  }

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    val args = navArgs
    val tournament = args.tournament
    // resultRecipient delivers the Boolean result that SubmitScoresViewDestination sends back
    // to this back stack entry.
    TournamentView(
      tournament = tournament,
      insets = buildDependencies().require(),
      navigation = destinationsNavigator,
      resultRecipient = resultRecipient<SubmitScoresViewDestination, Boolean>(),
    )
  }

  override val arguments: List<NamedNavArgument>
    get() {
      val tournament = navArgument("tournament") {
        // This is the same nav type that invoke and argsFrom use, so the string placed in the
        // route is the one it parses back.
        type = tournamentNavType
      }
      return listOf(tournament)
    }

  override val deepLinks: List<NavDeepLink>
    get() = super.deepLinks

  override val style: DestinationStyle
    get() = super.style

  override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.tournament)

  public operator fun invoke(tournament: Tournament): Direction {
    // The route has no query part, so the serialized Tournament must fill exactly one path
    // segment.
    val escapedTournament = tournamentNavType.serializeValue(tournament)
    return Direction("$baseRoute/$escapedTournament")
  }
}
