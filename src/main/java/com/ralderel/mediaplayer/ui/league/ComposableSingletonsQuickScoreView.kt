/*
 * Supplies a single-line Submit Score title and a back arrow icon, each built once and shared by
 * every use.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal object ComposableSingletonsQuickScoreView {

    /**
     * With maxLines 1 and Ellipsis, a title that does not fit is cut to one line ending in an
     * ellipsis instead of wrapping.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = "Submit Score",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
