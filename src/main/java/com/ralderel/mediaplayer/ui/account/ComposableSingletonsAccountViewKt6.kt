/*
 * Supplies the body wrapped as lambda_4: unless skipped, it passes a_2.p() and the string "Close"
 * to a1_2.a together with null, 0L, the composer, 48 and 12.
 */
package com.ralderel.mediaplayer.ui.account

import U.a_2
import androidx.compose.runtime.Composer
import b0.a1_2
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsAccountViewKt6: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Masked bits of 2 together with C() true send control to P(), and any other combination
        // renders.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-4.<anonymous> (AccountView.kt:237)",
                )
            }
            // a_2.p() is evaluated again on each render that isn't skipped.
            a1_2.a(a_2.p(), "Close", null, 0L, composer, 48, 12)
            if (r_2.N()) {
                r_2.b0()
                return
            }
            return
        }
        (composer as ComposerImpl).P()
    }
}
