package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.ShopView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object ShopViewDestination : DirectionDestination {

    override val baseRoute: String = "shop_view"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Build the dependencies once and reuse them for both lookups below.
        val dependencyContainer = buildDependencies()

        // The window size class and the insets come from the dependencies, not from route
        // arguments, since this destination takes none.
        ShopView(
            windowSizeClass = dependencyContainer.require(),
            insets = dependencyContainer.require(),
            navigation = destinationsNavigator,
        )
    }
}
