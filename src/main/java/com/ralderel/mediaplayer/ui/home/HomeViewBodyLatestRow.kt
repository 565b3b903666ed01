/*
 * Renders the latest row of the home list from one section, with its entries flagged as new and
 * the row tagged latest_row so UI tests can find it.
 */
package com.ralderel.mediaplayer.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.Section

internal class HomeViewBodyLatestRow(
    private val section: Section,
    private val selectEntryLambda: (Entry) -> Unit,
    private val showMoreSelectedLambda: (Section) -> Unit
) {
    @Composable
    fun invoke(`$this$item`: LazyItemScope) {
        // A section whose posts are null shows as an empty row instead of failing; the more action
        // hands this same section to the show-more lambda.
        HomeLayoutEntryRow(modifier = Modifier.testTag("latest_row"), title = "LATEST", items =
            section.posts ?: emptyList(), isNew = true, number = 300, onItemSelected =
            selectEntryLambda, onMoreSelected = HomeViewBodyShowMoreAction(showMoreSelectedLambda,
            section))
    }
}
