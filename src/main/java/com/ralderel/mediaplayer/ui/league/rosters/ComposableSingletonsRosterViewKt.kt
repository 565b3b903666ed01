/*
 * Keeps a single composable lambda in a singleton object, exposed through @JvmField as a plain
 * mutable static field; the lambda gets the nullable list text inside an AnimatedContentScope and
 * picks what to draw from it.
 */
package com.ralderel.mediaplayer.ui.league.rosters

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.ui.league.EmptyViewPlaceholder

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsRosterViewKt {
    // Content of the roster's AnimatedContent: the list text, or a placeholder when there is none
    @JvmField
    @Suppress("ktlint:standard:property-naming")
    var lambda_1: @Composable AnimatedContentScope.(String?) -> Unit =
        { list: String? ->
            if (list == null) {
                // Only null selects this placeholder; an empty string still takes the Text branch
                // below.
                EmptyViewPlaceholder("No list found", icon = Icons.Default.List)
            } else {
                Text(list, Modifier.padding(10.dp))
            }
        }
}
