/*
 * Supplies fixed composable slot content for a registration-management screen: the success and
 * error dialogs, the top bar, a header icon and a button label. Each top-level val is one shared
 * instance, so callers pass the same lambda on every composition.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver fits button content slots, but the body uses nothing from it.
 */
internal val successDialogDismissText: @Composable (RowScope.() -> Unit) = {
    Text("Dismiss")
}

/**
 * A content description is set, so accessibility services announce the icon.
 */
internal val successDialogIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = "Checkmark"
    )
}

internal val successDialogTitle: @Composable (() -> Unit) = {
    Text(
        text = "Registration success",
        style = MaterialTheme.typography.titleMedium,
        textAlign = TextAlign.Center
    )
}

/**
 * Same text as successDialogDismissText, but it is a separate instance.
 */
internal val errorDialogDismissText: @Composable (RowScope.() -> Unit) = {
    Text("Dismiss")
}

internal val errorDialogTitle: @Composable (() -> Unit) = {
    Text("Login Error")
}

/**
 * Long titles stay on one line and are cut off with an ellipsis.
 */
internal val topBarTitle: @Composable (() -> Unit) = {
    Text(
        text = "Manage Registration",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

internal val backIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "Back"
    )
}

/**
 * A null description marks the icon as decorative. Its tint is read from the theme each time it
 * composes.
 */
internal val headerIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null,
        modifier = Modifier.size(size = 50.dp),
        tint = MaterialTheme.colorScheme.primary
    )
}

/**
 * Like the dismiss texts, this takes a RowScope receiver to fit a button's content slot.
 */
internal val selectFactionButtonText: @Composable (RowScope.() -> Unit) = {
    Text("Select League Faction")
}
