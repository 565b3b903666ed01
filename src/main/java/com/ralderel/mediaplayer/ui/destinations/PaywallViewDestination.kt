/*
 * Registers the paywall screen as a navigation destination with no arguments and a route equal to
 * its base string.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.ui.paywall.PaywallView

object PaywallViewDestination : DirectionDestination {

    /**
     * Returns the object itself, since there are no route arguments to encode.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "paywall_view"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Padding comes from the dependency container and must be supplied, or require() fails.
        PaywallView(
            innerPadding = buildDependencies().require(),
            navigation = destinationsNavigator,
        )
    }
}
