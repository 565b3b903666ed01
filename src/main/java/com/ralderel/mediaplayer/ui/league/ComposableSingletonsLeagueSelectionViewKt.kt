/*
 * Supplies the "League" title for the league selection screen as a cached lambda. The holder wraps
 * one function object with a_2 once. That object's invoke runs the usual early-skip check and
 * guarded c0/b0 calls around drawing the text through I3_2.b.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.Composer
import b0.I3_2
import e0.q_2
import e0.r_2
import m0.a_2

// Cached composable lambdas used by LeagueSelectionView
object `ComposableSingletons$LeagueSelectionViewKt` {
    internal val lambda_1: Function2<*, *, *> =
        a_2(`ComposableSingletons$LeagueSelectionViewKt$1`, 915291478, false)
}

// "League" title text
internal object `ComposableSingletons$LeagueSelectionViewKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueSelectionViewKt.lambda-1.<anonymous> (LeagueSelectionView.kt:46)")
        }
        // Only the text and the composer vary. Every other argument is a null, a zero or false,
        // the same pattern used for the "Load More" label.
        I3_2.b(
            "League",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
        if (r_2.N()) {
            r_2.b0()
        }
    }
}
