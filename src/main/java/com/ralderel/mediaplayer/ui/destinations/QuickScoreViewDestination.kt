/*
 * Connects the quick score screen to a route whose only argument, league_id, is an optional query
 * parameter. A null id can flow through the whole path: invoke writes it into the route, the
 * argument declaration allows it with a null default, and both argsFrom overloads return null
 * instead of throwing. Content passes the possibly null id to QuickScoreView with the insets
 * dependency and the navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.QuickScoreView
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object QuickScoreViewDestination : TypedDestination<QuickScoreViewDestination.NavArgs> {
  override val baseRoute: String = "quick_score_view"

  /**
   * The query form lets the route match even when league_id is left out.
   */
  override val route: String = "$baseRoute?league_id={league_id}"

  // A missing league id is written into the route as an encoded null marker
  public operator fun invoke(league_id: Int? = null): Direction =
      Direction("$baseRoute?league_id=${DestinationsIntNavType.serializeValue(league_id)}")

  override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.league_id)

  override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
      league_id = DestinationsIntNavType.safeGet(bundle, "league_id"),
  )

  /**
   * Any value that is not an Int also reads as null.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
      league_id = savedStateHandle.get<Any>("league_id") as? Int,
  )

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    // The scope holds the lazily resolved nav args and the navigator
    QuickScoreView(
      insets = buildDependencies().require(),
      navigation = destinationsNavigator,
      league_id = navArgs.league_id,
    )
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
    navArgument("league_id") {
      type = DestinationsIntNavType
      // Together with the null default, this lets a route without a usable league id resolve to a
      // null argument rather than fail.
      nullable = true
      defaultValue = null
    }   )

  public data class NavArgs(
    public val league_id: Int? = null,
  )
}
