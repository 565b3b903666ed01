package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.WindowSizeClass
import com.ralderel.mediaplayer.ui.shop.ShopView
import scope.ContentScope
import shop.ShopCart
import app.navigation.RouteProvider

object ShopViewDestination : DirectionDestination {

    override val baseRoute: String = "shop_view"

    override val route: String = baseRoute

    operator fun invoke(): RouteProvider = this

    @Composable
    override fun ContentScope<Unit>.Content() {
        // Resolve once and reuse it for both lookups below.
        val managed = resolver()

        val windowSizeClass = managed[WindowSizeClass::class]
        // The cart comes from the resolver, not from route arguments, since this destination takes
        // none.
        val shopCart = managed[ShopCart::class]

        ShopView(
            windowSizeClass = windowSizeClass,
            shopCart = shopCart,
            entry = entry(),
        )
    }
}
