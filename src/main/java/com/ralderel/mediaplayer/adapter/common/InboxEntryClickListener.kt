/*
 * Callback for an inbox entry click; InboxEntry is a type parameter.
 */
package com.ralderel.mediaplayer.adapter.common

interface InboxEntryClickListener<InboxEntry> {
    fun onInboxEntryClick(inboxEntry: InboxEntry)
}
