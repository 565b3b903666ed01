/*
 * Wraps post sharing as a callable object that forwards its stored context to the view model.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context

private class ArticleViewShare(
    private val viewModel: PostViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.sharePost(context)
    }
}
