package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation.ComposeDestination
import navigation.DestinationStyle
import app.navigation.PresetStyle
import app.navigation.RouteProvider
import scope.DestinationScope

public interface TypedDestination<T> : ComposeDestination {
  override val route: String

  override val baseRoute: String

  override fun argsFrom(bundle: Bundle?): T

  public fun argsFrom(savedStateHandle: SavedStateHandle): T

  /**
   * A null arguments bundle is passed on, so a missing mandatory argument throws here too.
   */
  public fun argsFrom(navBackStackEntry: NavBackStackEntry): T =
      argsFrom(navBackStackEntry.arguments)

  @Composable
  override fun DestinationScope.Content()

  /**
   * By default there are no arguments, no deep links and PresetStyle.FIRST; destinations that take
   * arguments override this.
   */
  override val arguments: List<NamedNavArgument>
    get() = emptyList()

  override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  override val style: DestinationStyle
    get() = PresetStyle.FIRST

  /**
   * The route built here must parse back through argsFrom into equal NavArgs.
   */
  public operator fun invoke(navArgs: T): RouteProvider
}
