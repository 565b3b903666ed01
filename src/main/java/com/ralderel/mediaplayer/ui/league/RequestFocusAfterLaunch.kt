package com.ralderel.mediaplayer.ui.league

import x0.s_2

/**
 * Requests focus through [focusRequester] once the page's effect has been launched.
 */
internal suspend fun requestFocusAfterLaunch(focusRequester: s_2) {
    // Being suspend, this can only be called from a coroutine or another suspend function.
    focusRequester.b()
}
