/*
 * Holds a composable lambda that shows the fixed label "Open web page".
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val openWebPageText: @Composable () -> Unit = {
    Text("Open web page")
}
