/*
 * Calls k(true) on viewModel.playing.
 */
package com.ralderel.mediaplayer.ui.post

class SetPlayingTrue(
  private val viewModel: PostViewModel
) : Function0<Unit> {
  override fun invoke() {
    viewModel.playing.k(true)
  }
}
