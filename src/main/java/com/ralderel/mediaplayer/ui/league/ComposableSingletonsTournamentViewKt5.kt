/*
 * Defines lazy-list item content shown while loading, with a spinner stacked above a "Loading..."
 * text and the pair centred in a box.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center)) {
            // Only the spinner is centred horizontally, and the column is as wide as its widest
            // child, so the spinner sits centred over the text.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            // The text keeps the column's start alignment, and textAlign centres lines only within
            // the text's own width.
            Text("Loading...", textAlign = TextAlign.Center)
        }
    }
}
