/*
 * Builds one shared lambda by giving a_2 ComposableSingletonsRCPackageViewKt1, an integer and
 * false.
 */
package com.ralderel.mediaplayer.ui.paywall

import kotlin.jvm.functions.Function3
import m0.a_2

internal object ComposableSingletonsRCPackageViewKt {

    internal val lambda1: Function3<*, *, *, *> = a_2(ComposableSingletonsRCPackageViewKt1, -2135373780, false)
}
