/*
 * Dismisses a post error by clearing the view model's error and then navigating back one screen.
 */
package com.ralderel.mediaplayer.ui.post

import navigation.Navigator

private class PostViewErrorDismiss(
    private val viewModel: PostViewModel,
    private val navigation: Navigator
) : () -> Unit {
    override fun invoke() {
        viewModel.error.value = null
        navigation.goBack()
    }
}
