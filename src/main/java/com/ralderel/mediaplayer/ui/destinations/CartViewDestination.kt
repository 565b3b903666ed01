package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.CartView
import P8.a_2
import P8.b_2
import Q8.j_2

public object CartViewDestination : DirectionDestination {

    override val baseRoute: String = "cart_view"

    override val route: String = baseRoute

    @Composable
    override fun b_2<Unit>.Content() {
        val scopeImpl = this as a_2<*>
        CartView(scopeImpl.e())
    }

    /**
     * No arguments exist, so returning the object itself gives the full cart_view route.
     */
    public operator fun invoke(): j_2 = this
}
