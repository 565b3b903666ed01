/*
 * Creates one Function3 value, lambda_1, from ComposableSingletonsOrdersViewKt1 via a_2.
 */
package com.ralderel.mediaplayer.ui.account

import m0.a_2

object `ComposableSingletons$OrdersViewKt` {
    internal val lambda_1: Function3<*, *, *, *> =
        a_2(ComposableSingletonsOrdersViewKt1, 308249602, false)
}
