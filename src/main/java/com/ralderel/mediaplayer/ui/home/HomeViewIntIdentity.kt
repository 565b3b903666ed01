/*
 * Identity on Int; used as a slide-in offset, it starts content one full width to the right.
 */
package com.ralderel.mediaplayer.ui.home

internal object HomeViewIntIdentity : (Int) -> Int {
    override fun invoke(it: Int) = it
}
