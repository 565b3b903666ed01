/*
 * Maps an entry to its integer id, the key shape that EntryRowKey takes.
 */
package com.ralderel.mediaplayer.ui.home

import com.ralderel.mediaplayer.model.Entry

internal val EntryIdSelector: (Entry) -> Int = { entry -> entry.id }
