/*
 * Holds one tournament screen's state as Compose state and loads it from two league API clients
 * inside viewModelScope. loadInitialData should run first, because it clears the list and sets the
 * tournament, and paging, refresh and registration lookups return without doing anything while no
 * tournament is set. Leaderboard pages are appended to one shared list, while pagedResponse keeps
 * only the latest page's counters for loadNextPage. Failures are posted to error, and HTTP errors
 * are replaced by toLaravelValidationException's result when that is non-null.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.league.Tournament
import retrofit2.HttpException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class TournamentViewModel(
    savedStateHandle: SavedStateHandle,
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2
) : ViewModel() {
    var loadingRegistration = mutableStateOf(false)
    var loadingLeaderboard = mutableStateOf(false)
    var refreshingTournament = mutableStateOf(false)
    var isSearching = mutableStateOf(false)
    var error = MutableLiveData<Throwable>()
    var data = mutableStateListOf<TournamentRegistration>()
    var pagedResponse = mutableStateOf<PagedResponse<TournamentRegistration>?>(null)

    /**
     * neverEqualPolicy makes every assignment notify readers, even when refreshTournament stores
     * an object equal to the current one.
     */
    var tournament = mutableStateOf<Tournament?>(null, neverEqualPolicy())
    var userRegistration = mutableStateOf<TournamentRegistration?>(null)
    var userWhitelistIds = mutableStateOf<List<Int>?>(null)

    /**
     * Registration is offered only when a tournament is loaded, its registration isn't closed, no
     * registration fetch is running, the user has no registration yet and, for physical events,
     * the tournament is whitelisted.
     */
    val registrationAvailable: Boolean get() {
        if (tournament.value == null) return false
        if (tournament.value?.registration_state == Tournament.RegistrationState.Closed) return false
        if (loadingRegistration.value) return false
        if (userRegistration.value != null) return false
        if (tournament.value?.event_type == Tournament.EventType.Physical && !getTournamentWhitelisted()) return false
        return true
    }

    fun getTournamentPending(): Boolean =
        tournament.value?.state == Tournament.State.Pending

    /**
     * A null whitelist, as before fetchUserTournamentWhitelistIds succeeds or after it fails,
     * counts as not whitelisted.
     */
    fun getTournamentWhitelisted(): Boolean {
        userWhitelistIds.value?.forEach {
            if (it == tournament.value?.id) return true
        }
        return false
    }

    fun loadInitialData(tournament: Tournament) {
        data.clear()
        this.tournament.value = tournament
        fetchLeaderboard(tournament.id)
    }

    fun loadNextPage() {
        val tournamentId = tournament.value?.id ?: return
        pagedResponse.value?.let {
            // More pages remain while the last item index is below the total; for example, to 20
            // of total 45 requests currentPage + 1.
            if (it.to < it.total) {
                fetchLeaderboard(tournamentId, it.currentPage + 1)
            }
        }
    }


    /**
     * Each successful page is appended to data rather than replacing it, and the loading flag is
     * cleared after both success and caught failures.
     */
    fun fetchLeaderboard(tournamentId: Int, page: Int = 1) {
        viewModelScope.launch {
            loadingLeaderboard.value = true
            try {
                val response = apiV2.fetchTournamentLeaderboard(tournamentId, page)
                pagedResponse.value = response
                data.addAll(response.data)
            } catch (é: HttpException) {
                error.postValue(é.toLaravelValidationException() ?: é)
            } catch (é: Exception) {
                error.postValue(é)
            }
            loadingLeaderboard.value = false
        }
    }

    fun refreshTournament() {
        tournament.value?.id?.let {
            viewModelScope.launch {
                refreshingTournament.value = true
                try {
                    tournament.value = api.fetchTournament(it)
                } catch (é: Exception) {
                    error.postValue(é)
                }
                refreshingTournament.value = false
            }
        }
    }

    fun fetchRegistrationStatus(userId: Int) {
        tournament.value?.id?.let { id ->
            viewModelScope.launch {
                loadingRegistration.value = true
                try {
                    userRegistration.value = apiV2.fetchUserTournamentRegistration(userId, id)
                } catch (é: HttpException) {
                    error.postValue(é.toLaravelValidationException() ?: é)
                } catch (é: Exception) {
                    error.postValue(é)
                }
                loadingRegistration.value = false
            }
        }
    }

    fun fetchUserTournamentWhitelistIds() {
        viewModelScope.launch {
            try {
                // The returned ids are what getTournamentWhitelisted compares against the current
                // tournament's id.
                userWhitelistIds.value = api.fetchUserTournamentWhitelist("unregistered")
            } catch (é: Exception) {
                error.postValue(é)
            }
        }
    }

}
