package com.ralderel.mediaplayer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.findDestination
import com.ramcosta.composedestinations.utils.route
import com.ramcosta.composedestinations.utils.startDestination

import com.ralderel.mediaplayer.ui.destinations.TypedDestination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Returns this entry's typed routed destination.
 *
 * @return The current entry's destination.
 * @throws IllegalStateException If this entry corresponds to a navigation graph, not a destination.
 */
public fun NavBackStackEntry.appDestination(): TypedDestination<*> = when (val d = route()) {
    is DestinationSpec<*> -> d as TypedDestination<*>
    is NavGraph ->
        throw IllegalStateException(
            "Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!",
        )
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns this entry's typed routed destination.
 *
 * @param navGraph From which to lookup the route, the given [navGraph] must contain an entry for
 * the encountered route while traversing from the start destination.
 *
 * @return The current entry's destination.
 */
@Deprecated("Use appDestination() instead")
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    val route = destination.route
    // A null route, or a route that navGraph cannot find, makes this cast throw instead of
    // returning null.
    return route?.let { navGraph.findDestination(it) } as TypedDestination<*>
}

/**
 * @see appDestination
 */
@Deprecated("Use appDestination() instead")
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = this.appDestination()

/**
 * @see navDestination
 */
@Deprecated("Use appDestination() instead")
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
    this.appDestination(navGraph)

/**
 * Return the start destination of this [Route].
 */
val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>
/**
 * Return the start destination of this [Route].
 */
@Deprecated("Use startAppDestination instead")
val Route.startDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>



/**
 * Gets the current destination as State from the current controller.
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // The state starts as null until the flow first emits, so callers must handle null even though
    // the flow itself never emits null.
    return appCurrentDestinationFlow.collectAsState(null)
}

/**
 * Every current destination must be a TypedDestination. Any other destination type makes the cast
 * throw ClassCastException inside the flow, which surfaces in whoever collects it.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow
        .map { dest ->
            dest as TypedDestination<*>
        }
