/*
 * Creates two Function2 values via a_2, and lambda_2's object passes lambda_1 to h3_2.a, so
 * lambda_1 renders inside it.
 */
package com.ralderel.mediaplayer.ui.account

import m0.a_2

object `ComposableSingletons$DeleteAccountViewKt` {
    internal val lambda_1: Function2<*, *, *> =
        a_2(ComposableSingletonsDeleteAccountViewKt1, -561499391, false)

    internal val lambda_2: Function2<*, *, *> =
        a_2(ComposableSingletonsDeleteAccountViewKt2, -541578436, false)
}
