/*
 * Keeps four composable lambdas as mutable static fields of a singleton object, each drawing fixed
 * text or an icon; unlike the faction roster object it has no Submit lambda, and its title reads
 * Current List.
 */
package com.ralderel.mediaplayer.ui.league.rosters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsUserTournamentRosterViewKt {
    /**
     * Row-scoped, so it fits only slots that expect RowScope content.
     */
    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_1: @Composable RowScope.() -> Unit =
        { Text("Dismiss") }

    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_2: @Composable () -> Unit =
        { Text("Error") }

    /**
     * Limited to one line and ellipsized when the title does not fit.
     */
    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_3: @Composable () -> Unit =
        { Text("Current List", maxLines = 1, overflow = TextOverflow.Ellipsis) }

    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_4: @Composable () -> Unit =
        { Icon(Icons.Default.ArrowBack, "Back") }
}
