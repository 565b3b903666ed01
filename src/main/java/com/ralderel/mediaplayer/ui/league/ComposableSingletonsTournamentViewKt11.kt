/*
 * Supplies a decorative icon whose null description keeps screen readers from announcing it.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import e0.d_2

internal val lambda11: @Composable () -> Unit = {
    Icon(imageVector = d_2.q(), contentDescription = null)
}
