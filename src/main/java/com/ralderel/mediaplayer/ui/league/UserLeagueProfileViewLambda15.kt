/*
 * A single shared function object taking two arguments, which draws an icon through a1_2.a at a
 * size set by d_2.p(p_2.y, 22.0f). The vector is built on the first call and kept in e_2.G for
 * later calls. The tint is field a of the scheme that the composer reads from n0.a. Each r_2.c0
 * call sits under an r_2.N() guard and is matched by a later r_2.b0 under the same guard.
 */
package com.ralderel.mediaplayer.ui.league

import B1.s_2
import Ec.v_2
import F0.H_2
import F0.f_2
import Hb.C_2
import U.e_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.a1_2
import b0.l0_2
import b0.n0
import e0.Z0_2
import e0.q_2
import e0.r_2
import kotlin.jvm.internal.Lambda
import s0.p_2
import z0.W
import z0.t_2

internal class UserLeagueProfileViewLambda15 : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(o: Any?, o1: Any?): Any {
        invoke(o as Composer, (o1 as Number).toInt())
        return C_2.a
    }

    fun invoke(composer: Composer, changed: Int) {
        // Only a changed value whose bits under 0xb equal exactly 2 can skip. For example, 2 and 6
        // both mask to 2, while 3 masks to 3. Even then the early return happens only when C() is
        // true, after P() runs.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-7.<anonymous> (UserLeagueProfileView.kt:565)")
        }
        val modifier: Modifier = d_2.p(p_2.y, 22.0f)
        // The icon vector is built once and cached.
        var icon: f_2? = e_2.G
        if (icon == null) {
            val builder = F0.e_2("Rounded.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = H_2.a
            val fill = W(t_2.b)
            // The three sub-paths repeat the same four calls. They differ only in the first
            // argument, 6, 18 or 12, passed with 10 to s_2.f and path.n.
            val path: v_2 = s_2.f(6.0f, 10.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.p(0.9f, 2.0f, 2.0f, 2.0f)
            path.p(2.0f, -0.9f, 2.0f, -2.0f)
            path.p(-0.9f, -2.0f, -2.0f, -2.0f)
            path.f()
            path.n(18.0f, 10.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.p(0.9f, 2.0f, 2.0f, 2.0f)
            path.p(2.0f, -0.9f, 2.0f, -2.0f)
            path.p(-0.9f, -2.0f, -2.0f, -2.0f)
            path.f()
            path.n(12.0f, 10.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.p(0.9f, 2.0f, 2.0f, 2.0f)
            path.p(2.0f, -0.9f, 2.0f, -2.0f)
            path.p(-0.9f, -2.0f, -2.0f, -2.0f)
            path.f()
            F0.e_2.a(builder, path.y, fill, 1.0f, 1.0f)
            icon = builder.b()
            e_2.G = icon
        }
        // This inner c0 and b0 pair opens and closes inside the outer pair, so the outer b0 below
        // must stay after it.
        if (r_2.N()) {
            r_2.c0("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
        }
        val colorSchemeLocal: Z0_2 = n0.a
        val colorScheme = (composer as q_2).k(colorSchemeLocal) as l0_2
        if (r_2.N()) {
            r_2.b0()
        }
        a1_2.a(icon, "", modifier, colorScheme.a, composer, 432, 0)
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda15()
    }
}
