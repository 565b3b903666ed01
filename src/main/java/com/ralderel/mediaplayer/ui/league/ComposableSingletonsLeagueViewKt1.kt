/*
 * Builds one lazy-list item that emits a single layout node using FillElement and places C2_2.c
 * inside it. The node is first inserted or reused. It is then given its measure policy, locals,
 * key hash and modifier, its content is emitted, and r(true) ends it. The property calls must come
 * after the insert-or-reuse branch and before the content.
 */
package com.ralderel.mediaplayer.ui.league

import E.v_2
import P0.J_2
import R0.i_2
import R0.j_2
import R0.k_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.C2_2
import e0.o0_2
import e0.q_2
import e0.r_2
import ec.l
import s0.b_2

// List item with a full-size layout node holding an indicator
internal object `ComposableSingletons$LeagueViewKt$1` : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // With three parameters the check masks changed with 0x51 and compares the result with 16.
        // When that matches and C() is true, P() runs and no node is emitted.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        if (r_2.N()) {
            r_2.c0("com.ralderel.mediaplayer.ui.league.ComposableSingletons\$LeagueViewKt.lambda-1.<anonymous> (LeagueView.kt:198)")
        }
        val fillModifier: FillElement = d_2.c
        val measurePolicy: J_2 = v_2.e(b_2.C, false)
        val compositeKeyHash = r_2.J(composer)
        val composerImpl = composer as q_2
        val localMap: o0_2 = composerImpl.m()
        val modifier: Modifier = l.u0(composer, fillModifier)
        val nodeConstructor: j_2 = k_2.b
        val applier = composerImpl.a
        // Insert a new node or reuse the existing one
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        r_2.Z(composer, measurePolicy, k_2.g)
        r_2.Z(composer, localMap, k_2.f)
        val setCompositeKeyHash: i_2 = k_2.j
        // The hash setter runs for a newly inserted node, or for a reused one whose L() differs
        // from compositeKeyHash. A reused node whose L() already equals it skips the call.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            e0.m.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.Z(composer, modifier, k_2.d)
        C2_2.c(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
        // Pairs with the Z() call at the start. It runs after C2_2.c so that the content is
        // emitted before the node is ended.
        composerImpl.r(true)
        if (r_2.N()) {
            r_2.b0()
        }
    }
}
