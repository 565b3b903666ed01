/*
 * Provides three content lambdas for the league welcome screen. The first draws the text "Let's
 * go" in the style found in field j of the value the composer returns for N3_2.a. The second shows
 * LeagueWelcomeView with a no-op callback. The third places the second inside h3_2.a.
 */
package com.ralderel.mediaplayer.ui.league

import E.F0_2
import androidx.compose.runtime.Composer
import b0.I3_2
import b0.M3_2
import b0.N3_2
import b0.h3_2
import e0.q_2
import e0.r_2
import f1.z_2
import m0.a_2

internal val leagueWelcomeViewLambda1 = a_2(content@{ _: F0_2, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueWelcomeViewKt.lambda-1.<anonymous> (LeagueWelcomeView.kt:109)")
    }
    if (r_2.N()) {
        r_2.c0("androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
    }
    // The inner c0/b0 pair brackets only this read and sits inside the outer pair.
    val typography = (composer as q_2).k(N3_2.a) as M3_2
    if (r_2.N()) {
        r_2.b0()
    }
    val style = typography.j
    I3_2.b("Let's go", null, 0L, 0L, null, z_2.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
        196614, 0, 65502)
    if (r_2.N()) {
        r_2.b0()
    }
}, -1956147491, false)

internal val leagueWelcomeViewLambda2 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueWelcomeViewKt.lambda-2.<anonymous> (LeagueWelcomeView.kt:126)")
    }
    LeagueWelcomeView({}, composer, 6)
    if (r_2.N()) {
        r_2.b0()
    }
}, 1320100728, false)

internal val leagueWelcomeViewLambda3 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueWelcomeViewKt.lambda-3.<anonymous> (LeagueWelcomeView.kt:125)")
    }
    // leagueWelcomeViewLambda2 is declared above this val because top-level vals initialise in
    // file order; moving it below would pass null here.
    h3_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, leagueWelcomeViewLambda2, composer, 12582912, 127)
    if (r_2.N()) {
        r_2.b0()
    }
}, 2079784285, false)
