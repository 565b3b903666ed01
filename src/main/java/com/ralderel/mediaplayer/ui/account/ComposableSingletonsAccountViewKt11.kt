/*
 * Supplies the body wrapped as lambda_9: it takes no scope, and unless skipped it passes the text
 * "Video Quality" to I3_2.b, bracketed by the N()-guarded c0 and b0 calls.
 */
package com.ralderel.mediaplayer.ui.account

import androidx.compose.runtime.Composer
import b0.I3_2
import e0.ComposerImpl
import e0.r_2

internal object ComposableSingletonsAccountViewKt11: Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Two-argument bodies test mask 11 (bits 0, 1 and 3) against 2, so changed = 2 with C()
        // true skips while changed = 3 renders.
        if ((changed and 11) != 2 || !(composer as ComposerImpl).C()) {
            if (r_2.N()) {
                r_2.c0(
                    "com.ralderel.mediaplayer.ui.account.ComposableSingletons\$AccountViewKt.lambda-9.<anonymous> (AccountView.kt:399)",
                )
            }
            I3_2.b(
                "Video Quality", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070,
            )
            // Both branches return here, so P() below is reached only on the skip path.
            if (r_2.N()) {
                r_2.b0()
                return
            }
            return
        }
        (composer as ComposerImpl).P()
    }
}
