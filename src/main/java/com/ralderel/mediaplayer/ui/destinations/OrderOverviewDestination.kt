package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.account.OrderOverview
import Hb.i_2
import L8.a_2
import Nc.d_2
import P8.b_2
import Q8.j_2

object OrderOverviewDestination : TypedDestination<OrderOverviewDestination.NavArgs> {

    override val baseRoute = "order_overview"

    /**
     * The placeholder name must stay "orderId" so it agrees with the argument declaration and both
     * argsFrom lookups.
     */
    override val route = "$baseRoute/{orderId}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "orderId") { type = a_2.c },
    )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A missing orderId throws, because there is no default order to fall back to.
        val orderId = a_2.c.safeGet(bundle, "orderId")
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")

        return NavArgs(orderId = orderId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // A saved value of any other type becomes null through as? and throws just like an absent
        // one.
        val orderId: Int = savedStateHandle.get<Any?>("orderId") as? Int
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")

        return NavArgs(orderId = orderId)
    }

    override fun invoke(navArgs: NavArgs): j_2 = invoke(navArgs.orderId)

    /**
     * For orderId 15 the route becomes "order_overview/15".
     */
    operator fun invoke(orderId: Int): j_2 = d_2.a("$baseRoute/${orderId.toString() ?: "%02null%03"}")

    @Composable
    override fun b_2<NavArgs>.Content() {
        // The scope implementation holds the navigation arguments lazily.
        val args = ((this as P8.a_2<*>).a as i_2<*>).value as NavArgs
        val navController = c()

        OrderOverview(
            orderId = args.orderId,
            navController = navController,
        )
    }

    data class NavArgs(
        val orderId: Int,
    )
}
