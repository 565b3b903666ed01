/*
 * Shares the post through viewModel.sharePost, using the context captured at construction.
 */
package com.ralderel.mediaplayer.ui.post

import android.content.Context

class SharePostAction(
  private val viewModel: PostViewModel,
  private val context: Context
) : Function0<Unit> {
  override fun invoke() {
    viewModel.sharePost(context)
  }
}
