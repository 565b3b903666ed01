/*
 * Registers the login screen as a destination with no arguments; its route is just the base route,
 * and it renders LoginView with the destination navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ralderel.mediaplayer.ui.onboarding.LoginView

object LoginViewDestination : DirectionDestination {

    // The destination has no arguments, so it is its own direction.
    operator fun invoke(): Direction = this

    override val baseRoute = "login_view"

    /**
     * With no arguments, the route needs no placeholders.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        LoginView(navigation = destinationsNavigator)
    }
}
