/*
 * Renders the continue-watching row of the home list from a fixed entry list and forwards each
 * entry tap to the given selection lambda.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralderel.mediaplayer.model.Entry

internal class HomeViewBodyContinueRow(
    private val section: kotlin.collections.List<Entry>,
    private val selectEntryLambda: (Entry) -> Unit
) {
    @Composable
    fun invoke(`$this$item`: LazyItemScope) {
        // The more action is wired to the shared no-op, so selecting more on this row does
        // nothing.
        HomeLayoutEntryRow(modifier = Modifier, title = "CONTINUE WATCHING", items = section,
            number = 200, onItemSelected = selectEntryLambda, onMoreSelected =
                HomeViewBodyEmptyAction)
    }
}
