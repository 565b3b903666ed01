/*
 * Creates the selected-item state starting at index 0, so the first item is selected until a
 * select action changes it.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object HomeViewSelectedItemInit : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
