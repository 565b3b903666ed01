/*
 * Declares two private composable slots with fixed text: a "Dismiss" label for row content and a
 * "Player Error" message.
 */
package com.ralderel.mediaplayer.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val playerViewDismissLambda: @Composable RowScope.() -> Unit = {
    Text(text = "Dismiss")
}

private val playerViewErrorLambda: @Composable () -> Unit = {
    Text(text = "Player Error")
}
