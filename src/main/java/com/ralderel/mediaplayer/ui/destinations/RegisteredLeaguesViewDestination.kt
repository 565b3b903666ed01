package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.league.RegisteredLeaguesView
import P8.a_2
import P8.b_2
import Q8.j_2

public object RegisteredLeaguesViewDestination : DirectionDestination {
  override val baseRoute: String = "registered_leagues_view"

  /**
   * No arguments, so the route is just the base route.
   */
  override val route: String = baseRoute

  /**
   * The object itself is the navigation target.
   */
  public operator fun invoke(): j_2 = this

  @Composable
  override fun b_2<Unit>.Content() {
    RegisteredLeaguesView(
      navTypeHelper = (this as a_2<*>).e(),
    )
  }
}
