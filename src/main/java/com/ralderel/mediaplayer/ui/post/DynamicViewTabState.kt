/*
 * Factory that creates a fresh int state starting at zero on each call.
 */
package com.ralderel.mediaplayer.ui.post

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal val DynamicViewTabState: () -> MutableIntState = {
    mutableIntStateOf(0)
}
