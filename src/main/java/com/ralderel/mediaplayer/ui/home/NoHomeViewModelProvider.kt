/*
 * Fallback provider that always throws IllegalStateException when it is called.
 */
package com.ralderel.mediaplayer.ui.home

object NoHomeViewModelProvider : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        throw IllegalStateException("No HomeViewModel Found!")
    }
}
