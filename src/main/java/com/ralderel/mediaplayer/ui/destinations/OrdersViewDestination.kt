package com.ralderel.mediaplayer.ui.destinations

import P8.a_2
import P8.b_2
import Q8.j_2
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.account.OrdersView

object OrdersViewDestination : DirectionDestination {

    operator fun invoke(): j_2 = this

    override val baseRoute = "orders_view"

    /**
     * This screen takes no arguments, so its full route is just the base route.
     */
    override val route = baseRoute

    @Composable
    override fun b_2<Unit>.Content() {
        OrdersView(
            navigator = (this as a_2<*>).e()
        )
    }
}
