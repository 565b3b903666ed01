/*
 * Calls I3_2.b with "Sign Up Now", passing b_2.h(p_2.y, 5) second and z_2.G sixth where the
 * paywall label bodies pass null, plus other trailing integers; lambda1 wraps it.
 */
package com.ralderel.mediaplayer.ui.paywall

import E.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import b0.I3_2
import f1.z_2
import kotlin.jvm.functions.Function3
import s0.p_2

internal object ComposableSingletonsRCPackageViewKt1 : Function3<F0_2, Composer, Int, Unit> {
    override fun invoke(Button: F0_2, composer: Composer, i: Int) {
        I3_2.b("Sign Up Now", b_2.h(p_2.y, 5), 0L, 0L, null, z_2.G, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036)
    }
}
