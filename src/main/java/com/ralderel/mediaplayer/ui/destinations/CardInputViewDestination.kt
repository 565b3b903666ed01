/*
 * Registers the card input screen as an argument-free destination whose route is just its base
 * route. Content passes only the scope's navigator to CardInputView.
 */
package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.CardInputView
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object CardInputViewDestination : DirectionDestination {

    override val baseRoute: String = "card_input_view"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CardInputView(navigation = destinationsNavigator)
    }

    /**
     * The object is itself the Direction to navigate to.
     */
    public operator fun invoke(): Direction = this
}
