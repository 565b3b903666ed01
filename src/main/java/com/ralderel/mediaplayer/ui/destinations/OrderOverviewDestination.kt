/*
 * Describes the navigation destination for an order overview screen, whose route carries one
 * integer orderId in the path. The invoke overloads write the id into a Direction, and the two
 * argsFrom methods read it back from a Bundle or a SavedStateHandle. Both readers throw a
 * RuntimeException when the id is absent. Content passes the id, padding from the scope's
 * dependencies and the scope's raw navController to OrderOverview.
 */
package com.ralderel.mediaplayer.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ralderel.mediaplayer.ui.account.OrderOverview
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object OrderOverviewDestination : TypedDestination<OrderOverviewDestination.NavArgs> {

    override val baseRoute = "order_overview"

    /**
     * The {orderId} placeholder must match the argument name below and the keys read in both
     * argsFrom methods.
     */
    override val route = "$baseRoute/{orderId}"

    override val arguments: List<NamedNavArgument> = listOf(
        navArgument(name = "orderId") { type = DestinationsIntNavType },
    )

    override fun argsFrom(bundle: Bundle?): NavArgs {
        // A null result, including a missing argument, falls through to the exception below.
        val orderId = DestinationsIntNavType.safeGet(bundle, "orderId")
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")

        return NavArgs(orderId = orderId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        // The as? cast makes a value of a non-Int type fail the same way as a missing one.
        val orderId: Int = savedStateHandle.get<Any?>("orderId") as? Int
            ?: throw RuntimeException("'orderId' argument is mandatory, but was not present!")

        return NavArgs(orderId = orderId)
    }

    override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.orderId)

    /**
     * Serializes the id into the path; for example, orderId 12 gives order_overview/12.
     */
    operator fun invoke(orderId: Int): Direction = Direction("$baseRoute/${DestinationsIntNavType.serializeValue(orderId)}")

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The scope holds the navigation arguments, parsed lazily.
        val args = navArgs

        // Unlike MatchView, this screen receives the navController itself rather than the
        // destinations navigator.
        OrderOverview(
            orderId = args.orderId,
            innerPadding = buildDependencies().require(),
            navController = navController,
        )
    }

    data class NavArgs(
        val orderId: Int,
    )
}
