package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.shop.CardInputView
import P8.a_2
import P8.b_2
import Q8.j_2

public object CardInputViewDestination : DirectionDestination {

    override val baseRoute: String = "card_input_view"

    override val route: String = baseRoute

    @Composable
    override fun b_2<Unit>.Content() {
        val scopeImpl = this as a_2<*>
        CardInputView(scopeImpl.e())
    }

    /**
     * The route takes no arguments, so this object is already a complete direction to navigate to.
     */
    public operator fun invoke(): j_2 = this
}
