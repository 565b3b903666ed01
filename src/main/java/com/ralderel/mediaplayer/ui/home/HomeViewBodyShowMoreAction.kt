/*
 * Binds one section to a show-more lambda, so a no-argument more action can still report which
 * section it came from.
 */
package com.ralderel.mediaplayer.ui.home

import com.ralderel.mediaplayer.model.Section

internal class HomeViewBodyShowMoreAction(
    private val showMoreSelectedLambda: (Section) -> Unit,
    private val section: Section
) : () -> Unit {
    override fun invoke() {
        showMoreSelectedLambda(section)
    }
}
