/*
 * Supplies the body wrapped as lambda_3, which passes the text "Log Out?" to I3_2.b with no scope
 * argument unless the skip test on changed and C() holds.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.Composer
import b0.I3_2
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsAccountViewKt5: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Mask 11 over changed = 10 gives 10, which is not 2, so the body runs whatever C()
        // returns.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-3.<anonymous> (AccountView.kt:114)",
                )
            }
            I3_2.b(
                "Log Out?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070,
            )
            // Only when N() is true does b0 run here, mirroring the guarded c0 call.
            if (r_2.N()) {
                r_2.b0()
                return
            }
            return
        }
        (composer as ComposerImpl).P()
    }
}
