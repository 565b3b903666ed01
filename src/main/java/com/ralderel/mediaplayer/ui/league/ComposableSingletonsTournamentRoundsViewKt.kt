/*
 * Defines reusable composable lambdas for a rounds list: row content pairing a refresh icon with a
 * check-for-new-rounds label, three lazy-list item bodies, and a standalone refresh icon.
 */
package com.ralderel.mediaplayer.ui.league

import U.f_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import b0.l1_2
import s0.b_2

/**
 * Runs in a RowScope, so the caller supplies the outer container, and the inner Row keeps icon and
 * label side by side.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Row(modifier = Modifier, verticalAlignment = b_2.H) {
        Icon(f_2.n(), "Refresh")
        Text("Check for new rounds")
    }
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    l1_2.k()
}

/**
 * Filling the parent's width lets the centered spinner sit mid-list instead of at the start.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = d_2.c
            .fillParentMaxWidth(),
        contentAlignment = b_2.C
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Adds 50 dp of empty space as its own list item.
 */
internal val lambda4: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(50.dp))
}

internal val lambda5: @Composable () -> Unit = {
    Icon(f_2.n(), "Refresh")
}
