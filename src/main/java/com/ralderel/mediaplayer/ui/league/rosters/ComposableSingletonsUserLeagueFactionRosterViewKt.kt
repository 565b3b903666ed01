/*
 * Holds five composable lambdas as mutable static fields of a singleton object, each drawing one
 * fixed piece of text or an icon with no inputs or state of its own.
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
object ComposableSingletonsUserLeagueFactionRosterViewKt {
    /**
     * The RowScope receiver means it can only be passed where row-scoped content is expected.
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
     * Kept to one line at most; longer text is cut with an ellipsis instead of wrapping.
     */
    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_3: @Composable () -> Unit =
        { Text("Edit List", maxLines = 1, overflow = TextOverflow.Ellipsis) }

    /**
     * "Back" is the content description that accessibility services read for the arrow.
     */
    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_4: @Composable () -> Unit =
        { Icon(Icons.Default.ArrowBack, "Back") }

    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_5: @Composable RowScope.() -> Unit =
        { Text("Submit") }
}
