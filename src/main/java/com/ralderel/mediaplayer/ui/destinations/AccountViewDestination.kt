/*
 * Registers the account screen as a navigation destination with no arguments. It renders
 * AccountView with padding taken from the destination's dependency container and with the scope's
 * navigator.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.account.AccountView
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object AccountViewDestination : DirectionDestination {

    override val baseRoute: String = "account_view"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // require() picks the dependency by the innerPadding parameter's type, so a value of that
        // type has to be registered for this destination.
        AccountView(
            innerPadding = dependencyContainer.require(),
            navigation = destinationsNavigator
        )
    }

    public operator fun invoke(): Direction = this
}
