/*
 * Pairs each axis's size class with the dp size it came from; the three WindowType objects are
 * singletons, so equality is identity.
 */
package com.ralderel.mediaplayer.ui

import androidx.compose.ui.unit.Dp

/**
 * The window's width and height classes, with the sizes they were taken from.
 */
data class WindowSizeClass(
    val widthWindowSizeClass: WindowType,
    val heightWindowSizeClass: WindowType,
    val widthWindowDpSize: Dp,
    val heightWindowDpSize: Dp
) {
    sealed class WindowType {
        object COMPACT : WindowType()
        object MEDIUM : WindowType()
        object EXPANDED : WindowType()
    }
}
