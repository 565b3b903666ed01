/*
 * Renders one lazy-list review cell for the string at index, with 8dp horizontal padding.
 */
package com.ralderel.mediaplayer.ui.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralderel.mediaplayer.ui.onboarding.ReviewCell
import com.ralderel.mediaplayer.ui.onboarding.ReviewCellDirection

class PaywallItemsIndexedContent(private val items: List<String>) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Even indexes get Start and odd ones get End, so cells alternate sides: index 0 Start, 1
        // End, 2 Start.
        ReviewCell(
            modifier = Modifier.padding(horizontal = 8.dp), text = items[index],
            cellType = if (index % 2 == 0) ReviewCellDirection.Start else ReviewCellDirection.End
        )
    }

}
