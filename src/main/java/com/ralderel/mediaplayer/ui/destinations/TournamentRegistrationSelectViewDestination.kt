/*
 * Defines the navigation destination for the tournament registration select screen, with a
 * mandatory title path segment and an optional leagueId query parameter. The invoke operators
 * build a concrete route from values. The arguments list declares the same two names and types to
 * the navigation graph. The two argsFrom overloads read the values back from a Bundle or a
 * SavedStateHandle into NavArgs, and Content hands them to TournamentRegistrationSelectView with
 * injected dependencies.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationSelectView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction

public object TournamentRegistrationSelectViewDestination : TypedDestination<TournamentRegistrationSelectViewDestination.NavArgs> {
  public data class NavArgs(
    public val leagueId: Int?,
    public val title: String,
  )

  override val baseRoute: String = "tournament_registration_select_view"

  /**
   * title is a path segment, so it is always present, while leagueId is a query parameter and may
   * be left out. The names in braces must match the navArgument names and the keys that argsFrom
   * reads.
   */
  override val route: String = "$baseRoute/{title}?leagueId={leagueId}"

  override fun argsFrom(bundle: Bundle?): NavArgs {
    // Only title is checked for absence, so leagueId may stay null in NavArgs.
    val leagueIdValue = DestinationsIntNavType.safeGet(bundle, "leagueId")
    val titleValue = DestinationsStringNavType.safeGet(bundle, "title") ?: throw RuntimeException(
        "'title' argument is mandatory, but was not present!")
    return NavArgs(
      leagueId = leagueIdValue,
      title = titleValue,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    // The as? cast turns a missing key or any value that is not an Int into null instead of
    // throwing.
    val leagueIdValue = savedStateHandle.get<Any?>("leagueId") as? Int
    val titleValue = DestinationsStringNavType.get(savedStateHandle, "title") ?: throw RuntimeException(
        "'title' argument is mandatory, but was not present!")
    return NavArgs(
      leagueId = leagueIdValue,
      title = titleValue,
    )
  }

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // The view model, the padding and the callback must be registered as dependencies; require
    // throws for any that is missing.
    val dependencies = buildDependencies()
    val args = navArgs
    val leagueId = args.leagueId
    val title = args.title
    TournamentRegistrationSelectView(
      model = dependencies.require(),
      leagueId = leagueId,
      contentPadding = dependencies.require(),
      title = title,
      selectedRegistration = dependencies.require(),
    )
  }

  override val arguments: List<NamedNavArgument>
    get() {
      val leagueId = navArgument("leagueId") {
        type = DestinationsIntNavType
        // This matches the Int? in NavArgs, so a null leagueId passed to invoke is accepted by the
        // graph.
        nullable = true
      }
      val title = navArgument("title") {
        type = DestinationsStringNavType
      }
      return listOf(leagueId, title)
    }

  override val deepLinks: List<NavDeepLink>
    get() = super.deepLinks

  override val style: DestinationStyle
    get() = super.style

  /**
   * This delegates to the operator below, so both invoke forms build the same route; for example,
   * leagueId 5 and title "Cup" give tournament_registration_select_view/Cup?leagueId=5.
   */
  override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.leagueId, navArgs.title)

  public operator fun invoke(
    leagueId: Int?,
    title: String,
  ): Direction {
    // Values equal to the placeholder, empty values and nulls are wrapped in %02/%03 markers.
    val escapedTitle = DestinationsStringNavType.serializeValue("title", title)
    val escapedLeagueId = DestinationsIntNavType.serializeValue(leagueId)
    return Direction("$baseRoute/$escapedTitle?leagueId=$escapedLeagueId")
  }
}
