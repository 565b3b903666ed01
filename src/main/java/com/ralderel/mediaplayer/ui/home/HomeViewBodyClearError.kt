/*
 * Clears the home view model's error by setting its value to null whenever invoked.
 */
package com.ralderel.mediaplayer.ui.home

internal class HomeViewBodyClearError(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.error.value = null
    }
}
