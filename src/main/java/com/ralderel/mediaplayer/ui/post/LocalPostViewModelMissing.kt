/*
 * Default provider that throws IllegalStateException when no PostViewModel was supplied.
 */
package com.ralderel.mediaplayer.ui.post

internal val LocalPostViewModelMissing: () -> PostViewModel = {
    error("No PostViewModel Found!")
}
