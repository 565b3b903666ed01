/*
 * Flips the match-history expanded state by reading it through isExpanded and writing the negation
 * through setExpanded.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

internal class MatchHistoryToggleAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val expanded: MutableState<Boolean> = this.expanded
        setExpanded(expanded, !isExpanded(expanded))
    }
}
