/*
 * Ignores its argument and returns null for every item passed in.
 */
package com.ralderel.mediaplayer.ui.shop

object ItemKeyNull : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
