/*
 * Supplies a one-line Registered Leagues title, a back arrow labelled Back, and lambda3, which
 * draws nothing.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal object ComposableSingletonsRegisteredLeaguesView {

    val lambda1: @Composable () -> Unit = {
        Text(
            text = "Registered Leagues",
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

    /**
     * Emits no UI, so a slot given this lambda stays empty while still receiving a non-null
     * lambda.
     */
    val lambda3: @Composable () -> Unit = {}
}
