/*
 * Runs paged searches of tournament registrations for choosing a player, on top of the search
 * state in SearchableViewModel. Each search passes the payload to the base class first, then calls
 * the league API. It keeps the latest page response and appends that page's entries to the
 * collected results.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.api.body.SearchableViewModel
import kotlinx.coroutines.launch

class PlayerSelectionViewViewModel(private val api: RaldeRelApi.LeagueApi) : SearchableViewModel<TournamentLeaderboardEntry>() {

    var error = MutableLiveData<Exception>()

    val moreItemsAvailable: Boolean
        get() = searchPagedResponse.value?.let { it.to < it.total } ?: false

    override fun onSearch(searchPayload: SearchPayload) {
        super.onSearch(searchPayload)

        viewModelScope.launch {
            isSearching.value = true
            try {
                val result = api.searchTournamentRegistrations(searchPayload.id, searchPayload.query, searchPayload.page)
                searchPagedResponse.value = result
                // Entries are appended rather than replaced, so earlier pages stay in the list.
                searchResults.addAll(result.data)
            } catch (e: Exception) {
                error.postValue(e)
            }
            // This is reset after a failure as well, since the catch block only records the error.
            isSearching.value = false
        }
    }

}
