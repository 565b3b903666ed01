/*
 * Supplies the body wrapped as lambda_1: unless the skip test holds, it passes the text "Confirm"
 * to I3_2.b with the composer, between calls to r_2.c0 and r_2.b0 that each run only if r_2.N() is
 * true.
 */
package com.ralderel.mediaplayer.ui.account

import E.F0_2
import androidx.compose.runtime.Composer
import b0.I3_2
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsAccountViewKt1: Function3<F0_2, Composer, Int, Unit> {
    override operator fun invoke(scope: F0_2, composer: Composer, changed: Int) {
        // 81 keeps bits 0, 4 and 6; the body is skipped only when those bits equal exactly 16 and
        // C() is true, so changed = 16 can skip while changed = 17 always renders.
        if ((changed and 81) != 16 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-1.<anonymous> (AccountView.kt:126)",
                )
            }
            I3_2.b(
                "Confirm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070,
            )
            // b0 runs under the same N() test as c0 above, keeping the two calls paired.
            if (r_2.N()) {
                r_2.b0()
                return
            }
            return
        }
        (composer as ComposerImpl).P()
    }
}
