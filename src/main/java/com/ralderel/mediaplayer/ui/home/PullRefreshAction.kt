/*
 * Callback that sends a pull-to-refresh gesture to the view model's refresh method.
 */
package com.ralderel.mediaplayer.ui.home

class PullRefreshAction(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
