/*
 * Declares the splash screen as a navigation destination with no arguments whose route is its base
 * route; invoking it returns the object as a Direction, and Content passes in the navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SplashScreenDestination : DirectionDestination {
    override val baseRoute = "splash_screen"
    override val route = baseRoute
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        com.ralderel.mediaplayer.ui.onboarding.SplashScreen(navigation = destinationsNavigator)
    }
}
