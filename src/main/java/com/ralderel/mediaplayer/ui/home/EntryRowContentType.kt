/*
 * Turns an entry-based content type function into an index-based one by looking up the entry at
 * that index.
 */
package com.ralderel.mediaplayer.ui.home

import com.ralderel.mediaplayer.model.Entry

internal class EntryRowContentType(
    private val contentType: (Entry) -> Any?,
    private val items: List<Entry>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
