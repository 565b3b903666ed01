package com.ralderel.mediaplayer.ui.home

/**
 * Ignoring the entry gives every row the same null type, so any row can reuse another's
 * composition.
 */
internal val EntryRowNoType: (Any?) -> Any? = { _: Any? -> null }
// By default, only one type of item in the list
