/*
 * Supplies the "Load More" label drawn inside a button scope. After the early-skip check and the
 * guarded c0 call, it draws the fixed text with I3_2.b, passing nulls, zeros and false for every
 * other option. It then makes the matching guarded b0 call.
 */
package com.ralderel.mediaplayer.ui.league

import E.F0_2
import androidx.compose.runtime.Composer
import b0.I3_2
import e0.q_2
import e0.r_2

// "Load More" button label
internal object `ComposableSingletons$LeagueViewKt$3` : Function3<F0_2, Composer, Int, Unit> {
    override fun invoke(buttonScope: F0_2, composer: Composer, changed: Int) {
        // When changed masked with 0x51 equals 16 and C() returns true, P() is called and invoke
        // returns, so I3_2.b is not called.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueViewKt.lambda-3.<anonymous> (LeagueView.kt:220)")
        }
        I3_2.b(
            "Load More",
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
