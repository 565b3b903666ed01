package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationSelectView
import com.ralderel.mediaplayer.ui.league.TournamentRegistrationViewModel
import encoding.UrlEncoder
import navargs.NavTypes
import navigation.DestinationStyle
import app.navigation.RouteProvider
import navigator.Navigator
import routing.RouteFactory
import scope.DestinationScope

public object TournamentRegistrationSelectViewDestination : TypedDestination<TournamentRegistrationSelectViewDestination.NavArgs> {
  public data class NavArgs(
    public val leagueId: Int?,
    public val title: String,
  )

  override val baseRoute: String = "tournament_registration_select_view"

  /**
   * title sits in the path so it is mandatory, while leagueId is a query parameter and may be
   * absent.
   */
  override val route: String = "$baseRoute/{title}?leagueId={leagueId}"

  override fun argsFrom(bundle: Bundle?): NavArgs {
    val leagueIdValue = NavTypes.leagueIdType.safeGet(bundle, "leagueId")
    // A missing title throws, but a missing leagueId simply becomes null in NavArgs.
    val titleValue = NavTypes.titleType.safeGet(bundle, "title") ?: throw RuntimeException(
        "'title' argument is mandatory, but was not present!")
    return NavArgs(
      leagueId = leagueIdValue,
      title = titleValue,
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    // The safe cast turns an absent or non-Int stored value into null instead of throwing.
    val leagueIdValue = savedStateHandle.get<Any?>("leagueId") as? Int
    val titleValue = savedStateHandle.get<String>("title") ?: throw RuntimeException(
        "'title' argument is mandatory, but was not present!")
    return NavArgs(
      leagueId = leagueIdValue,
      title = titleValue,
    )
  }

  @Composable
  override fun DestinationScope.Content() {
    val dependencies = dependencyResolver
    // The cast assumes the state holds this destination's NavArgs; any other type throws
    // ClassCastException.
    val args = navArgumentState.value as NavArgs
    val leagueId = args.leagueId
    val title = args.title
    TournamentRegistrationSelectView(
      viewModel = dependencies.get(TournamentRegistrationViewModel::class),
      leagueId = leagueId,
      navigator = dependencies.get(Navigator::class),
      title = title,
      actionCallback = dependencies.get(Function1::class),
    )
  }

  override val arguments: List<NamedNavArgument>
    get() {
      val leagueId = navArgument("leagueId") {
        type = NavTypes.leagueIdType
        // Must stay nullable because the route builder always writes a leagueId, even for a null
        // id.
        nullable = true
      }
      val title = navArgument("title") {
        type = NavTypes.titleType
      }
      return listOf(leagueId, title)
    }

  override val deepLinks: List<NavDeepLink>
    get() = super.deepLinks

  override val style: DestinationStyle
    get() = super.style

  /**
   * Delegating keeps both entry points producing an identical route for the same values.
   */
  override fun invoke(navArgs: NavArgs): RouteProvider = invoke(navArgs.leagueId, navArgs.title)

  public operator fun invoke(
    leagueId: Int?,
    title: String,
  ): RouteProvider {
    // Values equal to the placeholder, empty values and nulls are wrapped in %02/%03 markers.
    val escapedTitle = if ("{title}" == title) {
      "%02def%03" + UrlEncoder.encode(title)
    } else if (title.isEmpty()) {
      "%02%03"
    } else {
      UrlEncoder.encode(title)
    }
    // For example, leagueId 7 gives "?leagueId=7"; only null is wrapped in markers.
    val escapedLeagueId = leagueId?.toString() ?: "%02null%03"
    return RouteFactory.create("$baseRoute/$escapedTitle?leagueId=$escapedLeagueId")
  }
}
