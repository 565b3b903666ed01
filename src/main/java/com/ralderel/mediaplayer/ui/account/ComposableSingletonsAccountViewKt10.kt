/*
 * Supplies the body wrapped as lambda_8, which passes the text "Manage" to I3_2.b unless the skip
 * test on changed and C() holds, in which case only P() is called.
 */
package com.ralderel.mediaplayer.ui.account

import E.F0_2
import androidx.compose.runtime.Composer
import b0.I3_2
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsAccountViewKt10: Function3<F0_2, Composer, Int, Unit> {
    override operator fun invoke(scope: F0_2, composer: Composer, changed: Int) {
        // With mask 81, changed = 80 gives 16 and may skip if C() is true, while changed = 1 gives
        // 1 and renders.
        if ((changed and 81) != 16 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-8.<anonymous> (AccountView.kt:316)",
                )
            }
            // 6, 0 and 131070 are fixed Int arguments, and the nulls and zeros fill every other
            // position.
            I3_2.b(
                "Manage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070,
            )
            if (r_2.N()) {
                r_2.b0()
                return
            }
            return
        }
        (composer as ComposerImpl).P()
    }
}
