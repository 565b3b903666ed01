package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.league.QuickScoreView
import P8.b_2
import Q8.j_2

public object QuickScoreViewDestination : TypedDestination<QuickScoreViewDestination.NavArgs> {
  override val baseRoute: String = "quick_score_view"

  /**
   * A query parameter, so the route still matches without league_id; id 7 gives
   * "quick_score_view?league_id=7".
   */
  override val route: String = "$baseRoute?league_id={league_id}"

  // A missing league id is written into the route as an encoded null marker
  public operator fun invoke(league_id: Int? = null): j_2 =
      Nc.d_2.a("$baseRoute?league_id=${league_id?.toString() ?: "%02null%03"}")

  override fun invoke(navArgs: NavArgs): j_2 = invoke(navArgs.league_id)

  /**
   * Unlike the tournament id, a missing league_id yields null instead of throwing.
   */
  override fun argsFrom(bundle: Bundle?): NavArgs = NavArgs(
      league_id = L8.a_2.c.safeGet(bundle, "league_id"),
  )

  /**
   * A value that is not an Int becomes null.
   */
  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs = NavArgs(
      league_id = savedStateHandle.get<Any>("league_id") as? Int,
  )

  @Composable
  override fun b_2<NavArgs>.Content() {
    // The scope implementation holds the lazily resolved nav args and the navigator
    val scope = this as P8.a_2<*>
    val navArgs = scope.a.value as NavArgs

    QuickScoreView(
      navTypeHelper = scope.e(),
      league_id = navArgs.league_id,
    )
  }

  override val arguments: List<NamedNavArgument>
    get() = listOf(
    navArgument("league_id") {
      type = L8.a_2.c
      // Lets the argument be absent or null, matching the nullable NavArgs field.
      nullable = true
      defaultValue = null
    }   )

  public data class NavArgs(
    public val league_id: Int? = null,
  )
}
