/*
 * Supplies the body wrapped as lambda_10, which ComposableSingletonsAccountViewKt3 passes to
 * h3_2.a. It opens a node on composerImpl, sets values from C_2.a, composerImpl.m() and l.u0
 * against three k_2 keys, and then emits two PaywallAdView calls inside it. The order matters:
 * every r_2.Z and m.v call and both ads have to come between Z() and r(true).
 */
package com.ralderel.mediaplayer.ui.account

import E.C_2
import E.o_2
import R0.k_2
import androidx.compose.runtime.Composer
import e0.ComposerImpl
import e0.m
import e0.r_2
import ec.l
import s0.b_2
import s0.p_2

internal object ComposableSingletonsAccountViewKt2: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-10.<anonymous> (AccountView.kt:657)",
                )
            }
            // Emits a layout node holding the league and backstage paywall ads
            val alignedHelper = p_2.y
            val alignmentHelper = C_2.a(o_2.c, b_2.K, composer, 0)
            val currentCompositeKeyHash = r_2.J(composer)
            val composerImpl = composer as ComposerImpl
            val currentCompositionContext = composerImpl.m()
            val alignedAlignmentModifier = l.u0(composer, alignedHelper)
            val animatePlacement = k_2.b
            // The O flag picks the branch: when it is true, the k_2.b value goes to l(), and
            // otherwise i0() is called.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(animatePlacement)
            } else {
                composerImpl.i0()
            }
            r_2.Z(composer, alignmentHelper, k_2.g)
            r_2.Z(composer, currentCompositionContext, k_2.f)
            val measurePolicy = k_2.j
            // m.v runs on first creation (O true) or when L() differs from the hash taken by
            // r_2.J, and it is skipped when both checks pass.
            if (composerImpl.O || composerImpl.L() != currentCompositeKeyHash) {
                m.v(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, measurePolicy)
            }
            // This last r_2.Z call has to follow the m.v check and come before the ads.
            r_2.Z(composer, alignedAlignmentModifier, k_2.d)
            // LEAGUE is emitted before BACKSTAGE, and each gets an empty callback plus the fixed
            // values 54 and 0.
            PaywallAdView(PaywallAdType.LEAGUE, {}, composer, 54, 0)
            PaywallAdView(PaywallAdType.BACKSTAGE, {}, composer, 54, 0)
            composerImpl.r(true)
            if (r_2.N()) {
                r_2.b0()
                return
            }
            return
        }
        (composer as ComposerImpl).P()
    }
}
