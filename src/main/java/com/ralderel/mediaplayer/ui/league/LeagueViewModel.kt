/*
 * Keeps a paged list of one league's tournaments, fetched from the league API and exposed as
 * Compose state. refreshData and loadInitialData restart at page 1, and loadNextPage requests the
 * page after the last response's currentPage. Every fetch goes through fetchLeagueTournaments,
 * which toggles loadingData, appends results and records failures in error, while refreshData
 * cancels the stored fetchJob before clearing the list.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.league.Tournament
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LeagueViewModel(private val api: RaldeRelApi.LeagueApi) : ViewModel() {
    var leagueId: Int? = null

    var tournaments = SnapshotStateList<Tournament>()
    var responseData = mutableStateOf<PagedResponse<Tournament>?>(null)
    var loadingData = mutableStateOf(false)
    var error = mutableStateOf<Exception?>(null)
    var startDateFilter = mutableStateOf(EventStartDateFilter.future)
    private var fetchJob: Job? = null

    /**
     * True when a league is set and the last page ended before the total; for example, to = 20
     * with total = 45 leaves 25 items to load.
     */
    val canLoadNextPage: Boolean
        get() = leagueId != null && (responseData.value?.let { it.to < it.total } ?: false)

    fun loadInitialData(leagueId: Int) {
        // Refetches only when nothing is loaded yet or the league changed, so returning to the
        // same league keeps its current list.
        if (tournaments.isEmpty() || this.leagueId != leagueId) {
            refreshData(leagueId)
        }
    }

    fun loadNextPage() {
        val leagueId = leagueId
        val responseValue = responseData.value
        if (leagueId != null && responseValue != null && responseValue.to < responseValue.total) {
            fetchLeagueTournaments(leagueId, responseValue.currentPage + 1)
        }
    }

    fun refreshData(leagueId: Int) {
        fetchJob?.cancel()
        tournaments.clear()
        this.leagueId = leagueId
        viewModelScope.launch { fetchLeagueTournaments(leagueId) }
    }

    private fun fetchLeagueTournaments(leagueId: Int, page: Int = 1) {
        this.leagueId = leagueId

        fetchJob = viewModelScope.launch {
            loadingData.value = true
            try {
                val response =
                    api.fetchLeagueTournaments(
                        leagueId,
                        page,
                        "Physical",
                        startDateFilter.value,
                    )
                // responseData is replaced on each page, so its currentPage and to describe the
                // latest page, while tournaments accumulates every page.
                this@LeagueViewModel.responseData.value = response
                tournaments.addAll(response.data)
            } catch (e: HttpException) {
                // Uses the validation form of the HTTP error when the extension yields one,
                // otherwise the raw exception.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from refreshData is not shown as an error.
                throw e
            } catch (e: Exception) {
                error.value = e
            }
            loadingData.value = false
        }
    }

    enum class EventStartDateFilter {
        future,
        past;

        val niceName: String
            get() =
                when (this) {
                    future -> "Upcoming"
                    past -> "Finished"
                }
    }
}
