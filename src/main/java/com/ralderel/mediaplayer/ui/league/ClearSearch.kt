/*
 * Callback that empties the search field's text state and then asks the view model to clear its
 * search.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState

class ClearSearch(
    private val model: LeagueOverviewViewModel,
    private val searchText: MutableState<String>
): () -> Unit {
    override fun invoke() {
        searchText.value = ""
        model.clearSearch()
    }
}
