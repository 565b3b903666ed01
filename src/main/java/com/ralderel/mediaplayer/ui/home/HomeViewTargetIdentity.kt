/*
 * Identity on Int; used as a slide-out target, it moves content one full width to the right.
 */
package com.ralderel.mediaplayer.ui.home

internal object HomeViewTargetIdentity : (Int) -> Int {
    override fun invoke(it: Int) = it
}
