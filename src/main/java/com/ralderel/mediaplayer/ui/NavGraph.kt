/*
 * Describes one navigation graph: its route, start route, destinations and nested graphs, with the
 * destinations indexed by route.
 */
package com.ralderel.mediaplayer.ui

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

import com.ralderel.mediaplayer.ui.destinations.TypedDestination

public data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {

    /**
     * The index is built once at construction; if two destinations share a route, the later one in
     * the list wins.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy { it.route }
}
