/*
 * Returns a null content type for each index; items[index] still throws if the index is out of
 * range.
 */
package com.ralderel.mediaplayer.ui.paywall

class PaywallItemsIndexedContentType(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
