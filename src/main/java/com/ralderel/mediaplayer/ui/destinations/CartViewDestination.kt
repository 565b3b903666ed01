/*
 * Registers the cart screen as an argument-free destination. Content builds the destination's
 * dependency container and passes CartView the injected padding and the scope's navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.CartView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object CartViewDestination : DirectionDestination {

    override val baseRoute: String = "cart_view"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        CartView(innerPadding = dependencyContainer.require(), navigation = destinationsNavigator)
    }

    /**
     * Returns the object itself, since a route with no placeholders is already a complete
     * Direction.
     */
    public operator fun invoke(): Direction = this
}
