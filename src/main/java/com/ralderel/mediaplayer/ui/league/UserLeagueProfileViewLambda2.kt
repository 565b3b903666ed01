/*
 * A single shared function object taking three arguments: an a_2 scope, a Composer and a change
 * mask. It emits a box node using the same open, configure and close steps as the row lambdas,
 * with the measure policy v_2.e(b_2.C, false). It places one C2_2.c child inside the box, with the
 * modifier b_2.h(modifierCompanion, 8.0f).
 */
package com.ralderel.mediaplayer.ui.league

import E.v_2
import Hb.C_2
import P0.J_2
import R0.i_2
import R0.j_2
import R0.k_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.C2_2
import e0.o0_2
import e0.q_2
import e0.r_2
import ec.l
import kotlin.jvm.internal.Lambda
import s0.b_2
import s0.p_2

internal class UserLeagueProfileViewLambda2 : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        invoke(o as a_2, o1 as Composer, (o2 as Number).toInt())
        return C_2.a
    }

    fun invoke(lazyItemScope: a_2, composer: Composer, changed: Int) {
        // Here the mask is 0x51 and the target is 16. changed = 16 gives 16 and can skip when C()
        // is true, while 17 gives 17 and always emits.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-10.<anonymous> (UserLeagueProfileView.kt:636)")
        }
        // modifierCompanion is held in a local because it feeds both the box modifier
        // d_2.e(modifierCompanion, 1.0f) and the child's b_2.h modifier.
        val modifierCompanion = p_2.y
        val modifier: Modifier = d_2.e(modifierCompanion, 1.0f)
        val boxMeasurePolicy: J_2 = v_2.e(b_2.C, false)
        val compositeKeyHash = r_2.J(composer)
        val composerImpl = composer as q_2
        val localMap: o0_2 = composerImpl.m()
        val materializedModifier: Modifier = l.u0(composer, modifier)
        val nodeFactory: j_2 = k_2.b
        val applier: B0.b_2 = composerImpl.a
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        r_2.Z(composer, boxMeasurePolicy, k_2.g)
        r_2.Z(composer, localMap, k_2.f)
        val setCompositeKeyHash: i_2 = k_2.j
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            e0.m.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materializedModifier, k_2.d)
        C2_2.c(androidx.compose.foundation.layout.b_2.h(modifierCompanion, 8.0f), 0L, 0.0f, 0L, 0, composer, 6, 30)
        composerImpl.r(true)
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda2()
    }
}
