/*
 * Passes "Purchase Error" and the composer, plus fixed arguments, to I3_2.b; lambda2 wraps it, and
 * i is ignored.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.runtime.Composer
import b0.I3_2
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsPaywallViewKt2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        I3_2.b("Purchase Error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
