package com.ralderel.mediaplayer.ui.home

import com.ralderel.mediaplayer.model.Entry

// Maps a list index to the key of the item at that index
internal class EntryRowKey(
    private val key: (Entry) -> Int,
    private val items: List<Entry>
) : (Int) -> Int {
    /**
     * The index must lie within items, and lazy lists reject duplicate keys.
     */
    override fun invoke(index: Int): Int {
        return key(items[index])
    }
}
