/*
 * Writes the index picked in the bottom bar into the shared selected-item state, so everything
 * reading that state recomposes.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableIntState

internal class HomeViewBottomBarSelectAction(
    private val selectedItem: MutableIntState
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        selectedItem.intValue = p1
    }
}
