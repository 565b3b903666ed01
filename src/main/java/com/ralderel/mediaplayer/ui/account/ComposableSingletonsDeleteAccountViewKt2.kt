package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.Composer
import b0.h3_2
import e0.ComposerImpl
import e0.r_2

/**
 * Supplies the body wrapped as lambda_2, which passes lambda_1 from
 * ComposableSingletons$DeleteAccountViewKt to h3_2.a, so the DeleteAccountViewBody call is
 * rendered through it.
 */
internal object ComposableSingletonsDeleteAccountViewKt2: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Mask 11 applies here: changed = 2 with C() true reaches P(), and changed = 0 renders.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$DeleteAccountViewKt.lambda-2.<anonymous> (DeleteAccountView.kt:221)",
                )
            }
            // lambda_1 is read only when this body runs, not during object setup.
            h3_2.a(
                null, null, 0L, 0L, 0.0f, 0.0f, null,
                `ComposableSingletons$DeleteAccountViewKt`.lambda_1,
                composer, 12582912, 127,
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
