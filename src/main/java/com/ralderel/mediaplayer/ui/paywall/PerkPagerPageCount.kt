/*
 * Supplies a constant page count of 5 as a function object.
 */
package com.ralderel.mediaplayer.ui.paywall

internal object PerkPagerPageCount: () -> Int {
    override fun invoke(): Int { return 5 }
}
