/*
 * Registers the orders screen as a navigation destination that takes no arguments, so its route is
 * just the fixed base string.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.ui.account.OrdersView

object OrdersViewDestination : DirectionDestination {

    /**
     * With no arguments to fill in, the destination object itself serves as the Direction to
     * navigate to.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "orders_view"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require() fails if the dependencies hold no value of the type innerPadding expects.
        OrdersView(
            innerPadding = buildDependencies().require(),
            navigation = destinationsNavigator
        )
    }
}
