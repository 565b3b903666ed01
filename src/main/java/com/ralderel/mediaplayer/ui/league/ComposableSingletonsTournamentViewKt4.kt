/*
 * Supplies the content for a button row with a fixed-size leading icon and label, a flexible
 * spacer, then a tinted trailing icon, all vertically centred and set 8dp apart.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.theme.onPrimaryContainer_low_opacity

// Content of the "Submit scores" tonal button: leading icon, label and a trailing icon pushed to the end.
internal val submitScoresButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(e0.d_2.t(), contentDescription = "Score")
        Text("Submit scores", style = MaterialTheme.typography.m_2)
        // Because the Row fills the full width, weight(1f) gives the spacer all the width left
        // after the icons, the label and the three 8dp gaps.
        Spacer(Modifier.weight(1f))
        // Tinted with the theme's low-opacity onPrimaryContainer colour instead of the Icon
        // default tint.
        Icon(
            U.g_2.l(),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.onPrimaryContainer_low_opacity,
        )
    }
}
