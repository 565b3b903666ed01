/*
 * Declares the sign-up screen as a navigation destination with no arguments: its route is its base
 * route, the object is its own Direction, and Content passes SignUpView the navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SignUpViewDestination : DirectionDestination {
    override val baseRoute = "sign_up_view"
    override val route = baseRoute
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The first parameter keeps its default value.
        com.ralderel.mediaplayer.ui.onboarding.SignUpView(navigation = destinationsNavigator)
    }
}
