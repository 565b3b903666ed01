/*
 * A single shared function object taking two arguments, which emits a row holding the text "View
 * Event" and then an icon with the same label. It follows the same open, configure and close
 * sequence on composerImpl as the other row lambdas. The icon comes ready-made from e0.d_2.q()
 * rather than being built as a path here.
 */
package com.ralderel.mediaplayer.ui.league

import E.C0_2
import E.E0_2
import E.o_2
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

internal class UserLeagueProfileViewLambda17 : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(o: Any?, o1: Any?): Any {
        invoke(o as Composer, (o1 as Number).toInt())
        return C_2.a
    }

    fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 the mask gives 2, and a true C() skips the body after P(). With changed
        // = 3 the mask gives 3 and the row is always emitted.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$UserLeagueProfileViewKt.lambda-9.<anonymous> (UserLeagueProfileView.kt:601)")
        }
        val modifier: Modifier = d_2.e(p_2.y, 1.0f)
        val verticalAlignment: i_2 = b_2.I
        val rowMeasurePolicy: E0_2 = C0_2.b(o_2.g, verticalAlignment, composer, 54)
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
        r_2.Z(composer, rowMeasurePolicy, k_2.g)
        r_2.Z(composer, localMap, k_2.f)
        val setCompositeKeyHash: R0.i_2 = k_2.j
        // A new node always receives compositeKeyHash. An existing node receives it only when L()
        // returns a different value.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            e0.m.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, materializedModifier, k_2.d)
        I3_2.b("View Event", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 131070)
        a1_2.a(e0.d_2.q(), "View Event", null, 0L, composer, 48, 12)
        // This closes the node opened by Z(). The text and icon calls above must stay between the
        // two so that they become its children.
        composerImpl.r(true)
        if (r_2.N()) {
            r_2.b0()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserLeagueProfileViewLambda17()
    }
}
