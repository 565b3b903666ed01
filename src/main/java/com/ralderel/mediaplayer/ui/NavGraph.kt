package com.ralderel.mediaplayer.ui

import Q8.j_2
import Q8.n_2

import com.ralderel.mediaplayer.ui.destinations.TypedDestination

public data class NavGraph(
    override val route: String,
    override val startRoute: n_2,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : j_2, n_2 {

    /**
     * This map is built once at construction. If two destinations share a route, the later one
     * wins.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy { it.route }
}
