package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.CheckoutView
import scope.DestinationScope
import scope.DestinationScopeImpl
import app.navigation.RouteProvider

object CheckoutViewDestination : DirectionDestination {
  override val baseRoute: String = "checkout_view"

  override val route: String = baseRoute

  /**
   * The route takes no arguments, so the object serves as its own RouteProvider.
   */
  operator fun invoke(): RouteProvider = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    // This cast throws for any scope that is not a DestinationScopeImpl.
    val destinationscopeimpl = this as DestinationScopeImpl<Unit>
    CheckoutView(navigator = destinationscopeimpl.navigator)
  }
}
