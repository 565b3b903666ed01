/*
 * Draws the expand icon rotated by the caller's angle. Reading rotation.value during composition
 * means each change to that angle recomposes the icon.
 */
package com.ralderel.mediaplayer.ui.league

import U.g_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

@Composable
fun ExpandIcon(rotation: State<Float>) {
    Icon(
        modifier = Modifier.rotate(degrees = rotation.value),
        imageVector = g_2.l(),
        contentDescription = "expand.collapse"
    )
}
