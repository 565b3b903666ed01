/*
 * Supplies the body wrapped as lambda_1, which calls DeleteAccountViewBody with false, three empty
 * callbacks, the composer and 3510 unless the skip test holds.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.Composer
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsDeleteAccountViewKt1: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Masked bits of 2 with C() true skip the call, so changed = 2 can skip while changed = 1
        // renders.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$DeleteAccountViewKt.lambda-1.<anonymous> (DeleteAccountView.kt:222)",
                )
            }
            // The three callbacks are empty, so any action they would trigger does nothing in this
            // body.
            DeleteAccountViewBody(
                false,
                {},
                {},
                {},
                composer,
                3510,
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
