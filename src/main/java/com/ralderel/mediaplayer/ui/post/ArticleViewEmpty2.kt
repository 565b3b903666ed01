/*
 * Supplies a do-nothing lambda for any place an empty action is expected.
 */
package com.ralderel.mediaplayer.ui.post

internal val ArticleViewEmpty2 = {}
