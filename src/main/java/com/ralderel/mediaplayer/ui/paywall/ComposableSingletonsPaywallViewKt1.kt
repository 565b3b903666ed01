/*
 * Passes "Dismiss" and the composer, plus fixed arguments, to I3_2.b; lambda1 of
 * ComposableSingletonsPaywallViewKt wraps it, leaving TextButton and i unused.
 */
package com.ralderel.mediaplayer.ui.paywall

import E.F0_2
import androidx.compose.runtime.Composer
import b0.I3_2
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsPaywallViewKt1 : Function3<F0_2, Composer, Int, Unit> {
    override fun invoke(TextButton: F0_2, composer: Composer, i: Int) {
        I3_2.b("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
