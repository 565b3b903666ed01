/*
 * Provides one content lambda that shows the text "Dismiss"; it ignores its F0_2 argument and can
 * skip drawing under the 0x51 check.
 */
package com.ralderel.mediaplayer.ui.league

import E.F0_2
import androidx.compose.runtime.Composer
import b0.I3_2
import e0.q_2
import e0.r_2
import m0.a_2

internal val matchViewLambda1 = a_2(content@{ _: F0_2, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$MatchViewKt.lambda-1.<anonymous> (MatchView.kt:228)")
    }
    // All optional slots are left at null or 0, with 131070 as the last argument.
    I3_2.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
        0, 131070)
    if (r_2.N()) {
        r_2.b0()
    }
}, 0x59a0ba20, false)
