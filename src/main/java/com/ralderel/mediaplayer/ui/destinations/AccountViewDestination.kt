package com.ralderel.mediaplayer.ui.destinations

import androidx.compose.runtime.Composable
import com.ralderel.mediaplayer.ui.account.AccountView
import E.x0_2
import P8.a_2
import P8.b_2
import Q8.j_2

public object AccountViewDestination : DirectionDestination {

    override val baseRoute: String = "account_view"

    override val route: String = baseRoute

    @Composable
    override fun b_2<Unit>.Content() {
        val scopeImpl = this as a_2<*>
        AccountView(scopeImpl.d().e(x0_2::class) as x0_2, scopeImpl.e())
    }

    /**
     * Without arguments the route has no placeholders, so the object itself serves as the
     * direction.
     */
    public operator fun invoke(): j_2 = this
}
