/*
 * Zero-argument callback with an empty body, so invoking it has no effect.
 */
package com.ralderel.mediaplayer.ui.league

internal object NoOpAction: Function0<Unit> {

    override operator fun invoke() {
    }

}
