/*
 * Returns its input negated, so a height of 200 becomes an offset of -200.
 */
package com.ralderel.mediaplayer.ui.post

internal object IntNegate2 : (Int) -> Int {
    override fun invoke(it: Int): Int = -it
}
