/*
 * Holds seasons and leagues loaded from the league API as Compose state, and reports load errors
 * through LiveData. Construction fetches the seasons and, if no season is selected yet, picks the
 * current one. A snapshot flow watches the selected season and fetches that season's leagues. Each
 * league fetch replaces the league list and selects its first entry, and only the most recently
 * started fetch may apply its result.
 */
package com.ralderel.mediaplayer.ui.league

import retrofit2.HttpException
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.Season
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Date

class SeasonLeagueViewModel(private val api: RaldeRelApi.LeagueApi) : ViewModel() {
    var isLoading = MutableLiveData(false)
    var error = MutableLiveData<Exception?>()

    var selectedSeason = mutableStateOf<Season?>(null)
    var selectedLeague = mutableStateOf<League?>(null)

    var leagues = mutableStateListOf<League>()
        set(value) {
            // Assigning a new list starts a fetch for the selected season, and that fetch's result
            // then replaces the new list's contents.
            field = value
            selectedSeason.value?.apply {
                fetchLeagues(id)
            }
        }
    var leaguesPagedResponse = mutableStateOf<PagedResponse<League>?>(null)

    var seasons = mutableStateListOf<Season>()
    var seasonsPagedResponse = mutableStateOf<PagedResponse<Season>?>(null)

    init {
        fetchSeasons()
        // Reload the leagues whenever the selected season changes
        snapshotFlow { selectedSeason.value }
            .onEach { season ->
                season?.id?.apply {
                    fetchLeagues(this)
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetchSeasons() {
        viewModelScope.launch {
            // Cleared before the request, so a failed fetch leaves the list empty.
            seasons.clear()
            try {
                api.fetchSeasons().also { newPage ->
                    seasonsPagedResponse.value = newPage
                    seasons.addAll(newPage.data)

                    if (selectedSeason.value == null) {
                        // Only a default; setting it makes the snapshot flow load that season's
                        // leagues.
                        selectedSeason.value = currentSeason
                    }
                }
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    // The latest-ending season that has not ended yet, else the latest-ending one
    val currentSeason: Season? get() {
        val sortedByEndDate = seasons.sortedByDescending { it.endDate }
        // A null end date counts as 0 and never qualifies; e.g. seasons ending last month and next
        // year give next year, and if both have ended, last month.
        return sortedByEndDate.firstOrNull { it.endDate?.time ?: 0L > Date().time }
            ?: sortedByEndDate.firstOrNull()
    }

    // Counts league requests so only the latest one applies its result
    private var leaguesRequest = 0

    fun fetchLeagues(seasonId: Int) {
        // Taken before launching: if fetch A gets 1 and fetch B gets 2 before A returns, A sees 1
        // != 2 and drops its page.
        val request = ++leaguesRequest
        viewModelScope.launch {
            try {
                val newPage = api.fetchLeagues(seasonId)
                if (request != leaguesRequest) return@launch
                leagues.clear()
                leaguesPagedResponse.value = newPage
                leagues.addAll(newPage.data)
                selectedLeague.value = leagues.firstOrNull()
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}
