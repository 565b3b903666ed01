/*
 * A reusable callback that does nothing, passed where a row needs a more action that has no
 * effect.
 */
package com.ralderel.mediaplayer.ui.home

internal object HomeViewBodyEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
