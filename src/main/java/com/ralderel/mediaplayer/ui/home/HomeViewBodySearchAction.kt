/*
 * A callback that opens the search screen through the navigator when invoked, with no arguments or
 * navigation options.
 */
package com.ralderel.mediaplayer.ui.home

import com.ralderel.mediaplayer.ui.destinations.SearchViewDestination
import navigation.Navigator

internal class HomeViewBodySearchAction(
    private val navigation: Navigator
) : () -> Unit {
    override fun invoke() {
        navigation.navigate(SearchViewDestination)
    }
}
