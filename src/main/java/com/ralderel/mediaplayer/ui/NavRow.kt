/*
 * Draws a full-width, tappable row for navigation lists, with a leading icon, a title and a
 * trailing arrow. When enabled is false, the whole row is faded and taps are ignored. A null tint
 * makes the leading icon use the surrounding content color.
 */
package com.ralderel.mediaplayer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.ralderel.mediaplayer.theme.onSurface_low_opacity

@Composable
fun NavRow(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector,
    tint: Color? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding it adds lies outside the
    // clickable area. Alpha and clickable sit on the outer Box so that a disabled row is dimmed to
    // 30% as a whole.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else .3f)
            .clickable(enabled = enabled, onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title doubles as the icon's content description, so accessibility services read
            // the same text that is shown.
            Icon(
                imageVector = icon,
                contentDescription = title,
                tint = tint ?: LocalContentColor.current,
            )
            Text(title, modifier = Modifier.padding(horizontal = 8.dp))
            // With fill set to true, the weight takes all leftover width, which pushes the arrow
            // to the trailing edge however short the title is.
            Spacer(Modifier.weight(1f, true))
            // The auto-mirrored arrow flips to point left in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "Navigate",
                tint = MaterialTheme.colorScheme.onSurface_low_opacity,
            )
        }
    }
}
