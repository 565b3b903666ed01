package com.ralderel.mediaplayer.ui.paywall

import I.C_2
import Vb.e_2
import androidx.compose.runtime.Composer

/**
 * Page content for a HorizontalPager; each page index i renders its own BackstagePerks.
 */
internal object ComposableSingletonsPaywallViewKt4 : e_2<C_2, Int, Composer, Int, Unit> {
    /**
     * For example, changed = 0x30 gives (0x30 shr 3) and 0xe = 0x6.
     */
    override fun invoke(HorizontalPager: C_2, i: Int, composer: Composer, changed: Int) {
        // Forwards the page index's change flags to BackstagePerks
        BackstagePerks(i, composer, (changed shr 3) and 0xe)
    }
}
