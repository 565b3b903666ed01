/*
 * Creates eleven lambda values, each once when the object is initialized, by passing one of the
 * ComposableSingletonsAccountViewKt objects, an Int constant and false to a_2. Function3 entries
 * wrap objects that also take an F0_2 scope, and Function2 entries wrap objects that take only a
 * Composer and an Int. lambda_11 reaches lambda_10 through ComposableSingletonsAccountViewKt3, but
 * only when it is invoked, so declaration order doesn't matter for that link.
 */
package com.ralderel.mediaplayer.ui.account

import m0.a_2

object `ComposableSingletons$AccountViewKt` {
    internal val lambda_1: Function3<*, *, *, *> =
        a_2(ComposableSingletonsAccountViewKt1, -941697425, false)

    /**
     * Object suffixes don't match lambda numbers: lambda_2 wraps Kt4, lambda_10 wraps Kt2 and
     * lambda_11 wraps Kt3, so look up the wrapped object before editing its text.
     */
    internal val lambda_2: Function3<*, *, *, *> =
        a_2(ComposableSingletonsAccountViewKt4, -431363174, false)

    internal val lambda_3: Function2<*, *, *> =
        a_2(ComposableSingletonsAccountViewKt5, 1491414984, false)

    internal val lambda_4: Function2<*, *, *> =
        a_2(ComposableSingletonsAccountViewKt6, -549256250, false)

    internal val lambda_5: Function3<*, *, *, *> =
        a_2(ComposableSingletonsAccountViewKt7, -104824201, false)

    internal val lambda_6: Function3<*, *, *, *> =
        a_2(ComposableSingletonsAccountViewKt8, 695498848, false)

    internal val lambda_7: Function3<*, *, *, *> =
        a_2(ComposableSingletonsAccountViewKt9, 1107749703, false)

    internal val lambda_8: Function3<*, *, *, *> =
        a_2(ComposableSingletonsAccountViewKt10, -400915531, false)

    internal val lambda_9: Function2<*, *, *> =
        a_2(ComposableSingletonsAccountViewKt11, -911029035, false)

    internal val lambda_10: Function2<*, *, *> =
        a_2(ComposableSingletonsAccountViewKt2, -1484307703, false)

    internal val lambda_11: Function2<*, *, *> =
        a_2(ComposableSingletonsAccountViewKt3, 1609185540, false)
}
