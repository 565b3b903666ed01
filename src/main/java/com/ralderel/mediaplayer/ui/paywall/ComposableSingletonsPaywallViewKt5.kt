/*
 * Hands a1_2.a the result of a_2.p(), the text "Close", t_2.e and the composer; lambda5 wraps it,
 * ignoring i.
 */
package com.ralderel.mediaplayer.ui.paywall

import U.a_2
import androidx.compose.runtime.Composer
import b0.a1_2
import kotlin.jvm.functions.Function2
import z0.t_2

internal object ComposableSingletonsPaywallViewKt5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        a1_2.a(a_2.p(), "Close", null, t_2.e, composer, 3120, 4)
    }
}
