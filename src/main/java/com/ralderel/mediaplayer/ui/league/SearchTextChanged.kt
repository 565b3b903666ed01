/*
 * Callback for search field edits. It first stores the new text in the field's state, then sends
 * the query, tagged with this league's id, to the view model's search handler.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.ui.league.api.body.SearchableViewModel

class SearchTextChanged(
    private val model: LeagueOverviewViewModel,
    private val league: League,
    private val searchText: MutableState<String>
): (String) -> Unit {
    override fun invoke(message: String) {
        searchText.value = message
        model.onSearchChanged(
            SearchableViewModel.SearchPayload(
                id = league.id,
                query = message
            )
        )
    }
}
