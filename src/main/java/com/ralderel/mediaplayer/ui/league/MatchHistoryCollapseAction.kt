/*
 * One-way collapse for match history that always passes false to setExpanded, whatever the current
 * state.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

internal class MatchHistoryCollapseAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setExpanded(expanded, false)
    }
}
