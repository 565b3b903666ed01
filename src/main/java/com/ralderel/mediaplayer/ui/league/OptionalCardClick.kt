/*
 * Draws a Material 3 card that is clickable only when onClick is given. With null it uses the Card
 * overload that takes no click handler, so the card gets no click handling.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun CardWithOptionalOnClick(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    shape: Shape,
    content: @Composable (ColumnScope.() -> Unit)
) {
    onClick?.let {
        Card(
            onClick = it,
            modifier = modifier,
            shape = shape,
            content = content,
        )
    } ?: run {
        // Reached only when onClick is null, because the let branch yields Unit, which is never
        // null.
        Card(
            modifier = modifier,
            shape = shape,
            content = content
        )
    }
}
