/*
 * Calls PerkPager with null, the composer and fixed flags from a LazyItemScope body that lambda3
 * wraps; item and i are ignored.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal object ComposableSingletonsPaywallViewKt3 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        PerkPager(null, composer, 0, 1)
    }
}
