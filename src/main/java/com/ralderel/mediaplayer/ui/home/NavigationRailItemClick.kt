/*
 * Click callback that passes its fixed rail index to itemSelected.
 */
package com.ralderel.mediaplayer.ui.home

class NavigationRailItemClick(private val itemSelected: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        itemSelected.invoke(index)
    }
}
