/*
 * Supplies the body wrapped as lambda_11, which passes lambda_10 to h3_2.a so that the paywall ad
 * content in ComposableSingletonsAccountViewKt2 is rendered through h3_2.a rather than called
 * directly.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.Composer
import b0.h3_2
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsAccountViewKt3: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // As in the other two-argument bodies, masked bits equal to 2 with C() true lead to P()
        // and nothing else.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-11.<anonymous> (AccountView.kt:656)",
                )
            }
            // lambda_10 is read only at this point, so it is already initialized by the time this
            // runs.
            h3_2.a(
                null, null, 0L, 0L, 0.0f, 0.0f, null,
                `ComposableSingletons$AccountViewKt`.lambda_10,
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
