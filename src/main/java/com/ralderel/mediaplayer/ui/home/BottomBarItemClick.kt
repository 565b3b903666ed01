/*
 * Binds a fixed index to a selection callback, giving a no-argument click handler.
 */
package com.ralderel.mediaplayer.ui.home

internal class BottomBarItemClick(
    private val itemSelected: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        itemSelected(index)
    }
}
