/*
 * Connects the registered leagues screen to a fixed route with no arguments, so the destination
 * object itself serves as the Direction.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.league.RegisteredLeaguesView
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object RegisteredLeaguesViewDestination : DirectionDestination {
  override val baseRoute: String = "registered_leagues_view"

  override val route: String = baseRoute

  /**
   * No arguments need to be encoded, so the destination is returned as its own Direction.
   */
  public operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    RegisteredLeaguesView(
      navigation = destinationsNavigator,
    )
  }
}
