/*
 * Add-faction menu handler that passes false for the shared expanded state to
 * setExpandedFactionSelection, then calls onAddFactionSelected.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

internal class FactionSelectionAddAction(
    private val onAddFactionSelected: () -> Unit,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setExpandedFactionSelection(expanded, false)
        onAddFactionSelected.invoke()
    }
}
