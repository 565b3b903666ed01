/*
 * Callback for a click on an entry header's action button.
 */
package com.ralderel.mediaplayer.adapter.common

interface EntryHeaderClickListener {
    fun onActionButtonClick()
}
