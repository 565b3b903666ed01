/*
 * Returns its input unchanged, which gives a full-height offset for vertical slides.
 */
package com.ralderel.mediaplayer.ui.post

internal object IntIdentity2 : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
