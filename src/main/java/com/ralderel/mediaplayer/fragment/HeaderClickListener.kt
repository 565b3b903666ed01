/*
 * Routes the header's action-button click by the entry's layout type; any type other than SHOWS or
 * ARTICLES is ignored.
 */
package com.ralderel.mediaplayer.fragment

import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.adapter.common.EntryHeaderClickListener
import com.ralderel.mediaplayer.model.Entry

internal class HeaderClickListener(
    private val entry: Entry,
    private val fragment: EntryFragment
) : EntryHeaderClickListener {
    override fun onActionButtonClick() {
        // The entry is captured at construction, not re-read from the fragment.
        when (entry.type) {
            LayoutStyle.SHOWS -> fragment.attachPlayerView()
            LayoutStyle.ARTICLES -> fragment.navigateToDataSlateViewer()
            else -> {}
        }
    }
}
