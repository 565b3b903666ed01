/*
 * Holds fixed composable pieces for a quick-score match screen: a title text, a back arrow, a
 * person icon, a clear icon and an empty-state layout. Each is a value built once when the object
 * is set up, so every caller gets the same lambda instance. Only lambda5 takes an argument: the
 * PaddingValues it receives are applied after fillMaxSize, so its column fills the space but is
 * inset by that padding. The column then passes the two messages and the result of e_2.p() to
 * EmptyViewPlaceholder.
 */
package com.ralderel.mediaplayer.ui.league

import U.e_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsQuickScoreTournamentMatchView {

    /**
     * Its RowScope receiver means it can only be passed where a row scope is supplied.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = "Quick Score"
        )
    }

    /**
     * The Back description gives accessibility services a label, and the AutoMirrored icon flips
     * in right-to-left layouts.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    /**
     * A null contentDescription marks this icon and the one in lambda4 as decorative, so
     * accessibility services skip them.
     */
    val lambda3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null
        )
    }

    val lambda4: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
    }

    // Placeholder shown while the tournament has no matches to score.
    val lambda5: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {EmptyViewPlaceholder(
            "No matches found",
            "Once pairings have been made, you will be able to score your matches here.",
            e_2.p(),
        )
        }
    }
}
