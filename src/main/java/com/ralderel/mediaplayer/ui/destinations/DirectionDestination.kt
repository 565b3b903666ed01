package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import scope.DestinationScope
import app.navigation.ComposeDestination
import app.navigation.RouteProvider

/**
 * Destinations with Unit arguments whose objects act as their own route. Sealed, so
 * implementations stay in this module and package.
 */
sealed interface DirectionDestination : TypedDestination<Unit>, ComposeDestination, RouteProvider {
  @Composable
  override fun DestinationScope<Unit>.Content()
}
