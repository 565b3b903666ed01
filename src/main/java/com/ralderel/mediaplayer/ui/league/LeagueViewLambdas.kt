/*
 * Holds four content lambdas for the league view, each wrapped by a_2 with its own fixed integer
 * key. The first three accept an argument and draw nothing. The fourth shows a "Done icon" image
 * built from a vector path and kept in the static field d_2.e, so only the first call builds it.
 */
package com.ralderel.mediaplayer.ui.league

import Ec.v_2
import F0.H_2
import F0.e_2
import F0.f_2
import U.d_2
import androidx.compose.runtime.Composer
import b0.T0
import b0.a1_2
import e0.q_2
import e0.r_2
import m0.a_2
import s0.p_2
import z0.W
import z0.t_2

internal val leagueViewLambda1 = a_2({ _: Any?, _: Composer, _: Int -> }, -1420335735, false)

internal val leagueViewLambda2 = a_2({ _: Any?, _: Composer, _: Int -> }, -1475953422, false)

internal val leagueViewLambda3 = a_2({ _: Any?, _: Composer, _: Int -> }, 1718750326, false)

internal val leagueViewLambda4 = a_2(content@{ composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2) {
        val composerImpl = composer as q_2
        if (composerImpl.C()) {
            composerImpl.P()
            return@content
        }
    }
    // c0 and the matching b0 at the end run only while r_2.N() is true, which keeps the pair
    // balanced.
    if (r_2.N()) {
        r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueViewKt.lambda-4.<anonymous> (LeagueView.kt:246)")
    }
    // The "Rounded.Done" vector is built once and then cached
    var icon: f_2? = d_2.e
    if (icon == null) {
        val builder = e_2("Rounded.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = H_2.a
        val fill = W(t_2.b)
        val path = v_2(1)
        path.n(9.0f, 16.2f)
        path.m(-3.5f, -3.5f)
        path.h(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f)
        path.h(-0.39f, 0.39f, -0.39f, 1.01f, 0.0f, 1.4f)
        path.m(4.19f, 4.19f)
        path.h(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        path.l(20.3f, 7.7f)
        path.h(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f)
        path.h(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f)
        path.l(9.0f, 16.2f)
        path.f()
        e_2.a(builder, path.y, fill, 1.0f, 1.0f)
        icon = builder.b()
        d_2.e = icon
    }
    a1_2.a(icon, "Done icon", androidx.compose.foundation.layout.d_2.p(p_2.y, T0.b), 0L, composer, 48, 8)
    if (r_2.N()) {
        r_2.b0()
    }
}, -176386649, false)
