/*
 * Provides two content lambdas for the lock-faction button. The first renders LockFactionButton
 * with p_2.y, 400.0f and a no-op callback. The second places the first inside h3_2.a.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.Composer
import b0.h3_2
import e0.q_2
import e0.r_2
import m0.a_2
import s0.p_2

internal val lockFactionButtonLambda1 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LockFactionButtonKt.lambda-1.<anonymous> (LockFactionButton.kt:307)")
    }
    LockFactionButton(p_2.y, 400.0f, {}, composer, 438)
    if (r_2.N()) {
        r_2.b0()
    }
}, 2005789843, false)

internal val lockFactionButtonLambda2 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LockFactionButtonKt.lambda-2.<anonymous> (LockFactionButton.kt:306)")
    }
    // lockFactionButtonLambda1 is declared first because top-level vals initialise in file order;
    // reversing them would hand null to h3_2.a.
    h3_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lockFactionButtonLambda1, composer, 12582912, 127)
    if (r_2.N()) {
        r_2.b0()
    }
}, 1488525326, false)
