package com.ralderel.mediaplayer.ui.destinations

import P8.a_2
import P8.b_2
import Q8.j_2
import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.paywall.PaywallView

object PaywallViewDestination : DirectionDestination {

    operator fun invoke(): j_2 = this

    override val baseRoute = "paywall_view"

    /**
     * With no arguments, the full route equals the base route and invoke returns the object
     * itself.
     */
    override val route = baseRoute

    @Composable
    override fun b_2<Unit>.Content() {
        PaywallView(
            navigator = (this as a_2<*>).e(),
        )
    }
}
