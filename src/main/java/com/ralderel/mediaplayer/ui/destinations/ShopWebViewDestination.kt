/*
 * Declares the shop web view as a navigation destination with no arguments: its route is its base
 * route, invoking it returns the object as a Direction, and Content renders ShopWebView.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ShopWebViewDestination : DirectionDestination {
    override val baseRoute = "shop_web_view"
    override val route = baseRoute
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The inner padding is not a route argument; require() takes it from the dependencies set
        // up for this destination.
        com.ralderel.mediaplayer.ui.shop.ShopWebView(innerPadding = buildDependencies().require(), navigation = destinationsNavigator)
    }
}
