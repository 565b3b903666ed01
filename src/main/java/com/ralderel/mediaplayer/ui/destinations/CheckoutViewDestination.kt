package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.CheckoutView
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object CheckoutViewDestination : DirectionDestination {
  override val baseRoute: String = "checkout_view"

  override val route: String = baseRoute

  /**
   * The route takes no arguments, so the object serves as its own Direction.
   */
  operator fun invoke(): Direction = this

  @Composable
  override fun DestinationScope<Unit>.Content() {
    CheckoutView(navigation = destinationsNavigator)
  }
}
