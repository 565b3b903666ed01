/*
 * Builds six lambda values by handing a_2 one of the ComposableSingletonsPaywallViewKt1 through
 * Kt6 objects, an integer and false. As fields of an object, they are created once, on first
 * access to ComposableSingletonsPaywallViewKt, and then shared by every reader.
 */
package com.ralderel.mediaplayer.ui.paywall

import Vb.e_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import m0.a_2

// Composable lambdas of the paywall, each wrapped with its fixed group key
internal object ComposableSingletonsPaywallViewKt {

    internal val lambda1: Function3<*, *, *, *> = a_2(ComposableSingletonsPaywallViewKt1, -1638708562, false)

    internal val lambda2: Function2<*, *, *> = a_2(ComposableSingletonsPaywallViewKt2, 773332085, false)

    internal val lambda3: Function3<*, *, *, *> = a_2(ComposableSingletonsPaywallViewKt3, 405260565, false)

    internal val lambda4: e_2<*, *, *, *, *> = a_2(ComposableSingletonsPaywallViewKt4, 1998032525, false)

    internal val lambda5: Function2<*, *, *> = a_2(ComposableSingletonsPaywallViewKt5, 281846336, false)

    internal val lambda6: Function3<*, *, *, *> = a_2(ComposableSingletonsPaywallViewKt6, 896191744, false)
}
