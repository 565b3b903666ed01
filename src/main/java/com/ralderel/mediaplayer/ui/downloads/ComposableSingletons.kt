/*
 * Stores fixed dialog texts and a delete icon as top-level composable values. Those with a
 * RowScope receiver fit button content slots, and the others fit slots with no receiver, such as
 * titles.
 */
package com.ralderel.mediaplayer.ui.downloads

import U.b_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Reusable button labels, titles and icons of the downloads screen

internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = "Delete")
}

internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}

internal val lambda3: @Composable () -> Unit = {
    Text(text = "Delete File")
}

internal val lambda4: @Composable RowScope.() -> Unit = {
    Text(text = "Confirm")
}

internal val lambda5: @Composable RowScope.() -> Unit = {
    Text(text = "Dismiss")
}

internal val lambda6: @Composable () -> Unit = {
    Text(text = "Stop Download?")
}

/**
 * The content description gives screen readers a label, since the icon has no text.
 */
internal val lambda7: @Composable () -> Unit = {
    Icon(
        imageVector = b_2.l(),
        contentDescription = "Delete file",
    )
}
