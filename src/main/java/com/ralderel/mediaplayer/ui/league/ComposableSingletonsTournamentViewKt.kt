/*
 * Holds composable content blocks as values that are created once, when the object is first
 * accessed, so callers can pass the same lambda instance on every recomposition instead of
 * building a new one. Each field only forwards to the invoke of one ComposableSingletons object.
 * The field numbers do not follow the target numbers: lambda1 calls 1, lambda2 to lambda9 call 7
 * to 14, and lambda10 to lambda14 call 2 to 6.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// <editor-fold desc="Singleton Lambdas">
internal object ComposableSingletonsTournamentViewKt {
    val lambda1 =
        @Composable { ComposableSingletonsTournamentView1.invoke() }

    val lambda2 =
        @Composable { ComposableSingletonsTournamentView7.invoke() }

    /**
     * The RowScope receiver lets this value fill button content slots, and the receiver is passed
     * on to the target.
     */
    val lambda3: @Composable RowScope.() -> Unit =
        { ComposableSingletonsTournamentView8.invoke(this) }

    val lambda4 =
        @Composable { ComposableSingletonsTournamentView9.invoke() }

    val lambda5 =
        @Composable { ComposableSingletonsTournamentView10.invoke() }

    val lambda6 =
        @Composable { ComposableSingletonsTournamentView11.invoke() }

    val lambda7 =
        @Composable { ComposableSingletonsTournamentView12.invoke() }

    val lambda8 =
        @Composable { ComposableSingletonsTournamentView13.invoke() }

    val lambda9 =
        @Composable { ComposableSingletonsTournamentView14.invoke() }

    val lambda10 =
        @Composable { ComposableSingletonsTournamentView2.invoke() }

    val lambda11 =
        @Composable { ComposableSingletonsTournamentView3.invoke() }

    val lambda12 =
        @Composable { ComposableSingletonsTournamentView4.invoke() }

    val lambda13 =
        @Composable { ComposableSingletonsTournamentView5.invoke() }

    /**
     * The LazyItemScope receiver lets this value serve as an item body in a lazy list.
     */
    val lambda14: @Composable LazyItemScope.() -> Unit =
        { ComposableSingletonsTournamentView6.invoke(this) }
}
// </editor-fold>
