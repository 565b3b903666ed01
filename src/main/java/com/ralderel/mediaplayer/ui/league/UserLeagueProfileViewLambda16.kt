/*
 * A single shared function object taking two arguments, which emits one row node whose children
 * are the text "View List" and then an icon with the same label. The node is opened by
 * composerImpl.Z(), created with the node factory when composerImpl.O is true and otherwise
 * continued through i0(). It is then given its measure policy, local map, key hash and modifier,
 * and closed by composerImpl.r(true) after both children. The icon vector is built on the first
 * call and read back from Nc.l.a afterwards.
 */
package com.ralderel.mediaplayer.ui.league

import E.C0_2
import E.E0_2
import E.o_2
import Ec.v_2
import F0.H_2
import F0.e_2
import F0.f_2
import Hb.C_2
import R0.j_2
import R0.k_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.I3_2
import b0.a1_2
import e0.o0_2
import e0.q_2
import e0.r_2
import ec.l
import kotlin.jvm.internal.Lambda
import s0.b_2
import s0.i_2
import s0.p_2
import z0.W
import z0.t_2

internal class UserLeagueProfileViewLambda16 : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(o: Any?, o1: Any?): Any {
        invoke(o as Composer, (o1 as Number).toInt())
        return C_2.a
    }

    fun invoke(composer: Composer, changed: Int) {
        // Skipping needs changed masked by 0xb to equal 2, as for 2 or 6, and C() to be true.
        // Otherwise the whole row is emitted again.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-8.<anonymous> (UserLeagueProfileView.kt:582)")
        }
        val modifier: Modifier = d_2.e(p_2.y, 1.0f)
        val verticalAlignment: i_2 = b_2.I
        // The policy is made from o_2.g and b_2.I before the node opens, because r_2.Z stores it
        // under k_2.g once the node exists.
        val rowMeasurePolicy: E0_2 = C0_2.b(o_2.g, verticalAlignment, composer, 54)
        val compositeKeyHash = r_2.J(composer)
        val composerImpl = composer as q_2
        val localMap: o0_2 = composerImpl.m()
        val materializedModifier: Modifier = l.u0(composer, modifier)
        val nodeFactory: j_2 = k_2.b
        val applier: B0.b_2 = composerImpl.a
        // The steps from Z() here to r(true) at the end must keep this order. The three r_2.Z
        // writes and the key hash apply to the node just created or continued, and the text and
        // icon emitted after them become its contents.
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        r_2.Z(composer, rowMeasurePolicy, k_2.g)
        r_2.Z(composer, localMap, k_2.f)
        val setCompositeKeyHash: R0.i_2 = k_2.j
        // On a new node the hash is always written. On an existing node it is written only when
        // L() no longer equals compositeKeyHash.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            e0.m.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materializedModifier, k_2.d)
        I3_2.b("View List", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                0, 131070)
        // The icon vector is built once and cached.
        var icon: f_2? = Nc.l.a
        if (icon == null) {
            // This builder gets true as its eighth argument, unlike the one in the MoreHoriz
            // lambda. Its path mixes direct path calls with U8.n_2.r helper calls, each taking the
            // path and three numbers.
            val builder = e_2("AutoMirrored.Rounded.TextSnippet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val defaultFillType = H_2.a
            val fill = W(t_2.b)
            val path = v_2(1)
            path.n(14.17f, 3.0f)
            path.j(5.0f)
            path.g(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
            path.s(14.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.k(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.r(9.83f)
            path.h(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
            path.m(-4.83f, -4.83f)
            path.g(15.21f, 3.21f, 14.7f, 3.0f, 14.17f, 3.0f)
            path.l(14.17f, 3.0f)
            path.f()
            path.n(8.0f, 15.0f)
            path.k(8.0f)
            path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.s(0.0f)
            path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.j(8.0f)
            path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.s(0.0f)
            path.g(7.0f, 15.45f, 7.45f, 15.0f, 8.0f, 15.0f)
            U8.n_2.r(path, 8.0f, 11.0f, 8.0f)
            path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.s(0.0f)
            path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.j(8.0f)
            path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.s(0.0f)
            path.g(7.0f, 11.45f, 7.45f, 11.0f, 8.0f, 11.0f)
            U8.n_2.r(path, 8.0f, 7.0f, 5.0f)
            path.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.s(0.0f)
            path.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.j(8.0f)
            path.g(7.45f, 9.0f, 7.0f, 8.55f, 7.0f, 8.0f)
            path.s(0.0f)
            path.g(7.0f, 7.45f, 7.45f, 7.0f, 8.0f, 7.0f)
            path.f()
            e_2.a(builder, path.y, fill, 1.0f, 1.0f)
            icon = builder.b()
            Nc.l.a = icon
        }
        // The icon is emitted after the text, so it comes second among the row's children.
        // composerImpl.r(true) then closes the node opened by Z().
        a1_2.a(icon, "View List", null, 0L, composer, 48, 12)
        composerImpl.r(true)
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda16()
    }
}
