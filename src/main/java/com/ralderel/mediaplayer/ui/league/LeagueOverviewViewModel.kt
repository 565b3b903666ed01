/*
 * Holds Compose state for a league overview screen: the league itself, a paged leaderboard, the
 * user's own registrations for that league, and search results over registrations. loadInitialData
 * clears the leaderboard and starts the league, leaderboard and registration fetches, each in its
 * own viewModelScope coroutine, so they finish in any order. loadNextPage reads the stored
 * leagueId and the last page response to request the following page, which is appended to data.
 * Every fetch writes its failures to the shared error state. resultsData lets the UI show either
 * the leaderboard or the search results from one property.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.api.body.SearchableViewModel
import java.io.EOFException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LeagueOverviewViewModel(private val api: RaldeRelApi.LeagueApi, private val apiV2: RaldeRelApi.LeagueApiV2) : SearchableViewModel<LeagueRegistration>() {
    /**
     * Leaderboard rows from every loaded page, in load order; only loadInitialData clears it.
     */
    var data = SnapshotStateList<LeagueRegistration>()

    // State
    var loadingLeaderboard = mutableStateOf(false)
    /**
     * Starts true so the registration area shows loading at once; only fetchLeagueRegistrations
     * sets it false, so it stays true when loadInitialData gets a null userId.
     */
    var loadingRegistration = mutableStateOf(true)
    var error = mutableStateOf<Exception?>(null)

    // Data
    var userLeagueRegistrations = SnapshotStateList<LeagueRegistration>()
    var league = mutableStateOf<League?>(null)
    var pagedResponse = mutableStateOf<PagedResponse<LeagueRegistration>?>(null)

    /**
     * Kept so loadNextPage can page without being passed the league again.
     */
    var leagueId = null as Int?

    fun fetchLeaderboard(leagueId: Int, page: Int = 1){
        viewModelScope.launch {
            loadingLeaderboard.value = true
            try {
                apiV2.fetchLeagueRankings(leagueId, page).also {
                    pagedResponse.value = it
                    data.addAll(it.data)
                }
            }catch (http: HttpException) {
                // Uses the converted validation exception when the conversion returns one,
                // otherwise the raw HttpException.
                error.value = http.toLaravelValidationException() ?: http
            } catch (e: Exception) {
                error.value = e
            }
            // Runs after success and after any caught exception, so the flag is reset in both
            // cases.
            loadingLeaderboard.value = false
        }
    }

    fun fetchLeague(leagueId: Int) {
        viewModelScope.launch {
            try {
                api.fetchLeague(leagueId).also{ league.value = it }
            }catch (eof: EOFException){
                // An EOFException is not reported as an error
            }
            catch (http: HttpException) {
                error.value = http.toLaravelValidationException() ?: http
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun fetchLeagueRegistrations(userId: Int, leagueId: Int) {
        viewModelScope.launch {
            loadingRegistration.value = true
            try {
                apiV2.fetchUserLeagueRegistration(userId, leagueId).also {
                    // Clearing happens only after a successful response, so a failed call leaves
                    // the earlier registrations in place; a null response leaves the list empty.
                    userLeagueRegistrations.clear()
                    if(it != null) userLeagueRegistrations.addAll(it)
                }
            }catch (eof: EOFException){
                // An EOFException is not reported as an error
            }
            catch (http: HttpException) {
                error.value = http.toLaravelValidationException() ?: http
            } catch (e: Exception) {
                error.value = e
            }
            loadingRegistration.value = false
        }
    }

    /**
     * A null activePayload means no search is active.
     */
    val resultsData: SnapshotStateList<LeagueRegistration> get() = if(activePayload == null) data else searchResults

    val userActiveLeagueRegistration: LeagueRegistration? get() {
        return userLeagueRegistrations.firstOrNull { it.active }
    }

    val userBestLeagueRegistration: LeagueRegistration? get() {
        // A missing rank counts as 0, so scores 10, none and 25 pick the registration with 25.
        return userLeagueRegistrations.sortedByDescending { it.rank?.totalScore ?: 0 }.firstOrNull()
    }

    val leagueVirtualTournament: Tournament? get() {
        return league.value?.tournaments?.find { it.event_type == Tournament.EventType.Virtual }
    }

    fun loadInitialData(userId: Int?, leagueId: Int) {
        data.clear()
        this.leagueId = leagueId
        viewModelScope.launch {
            // Each fetch only launches its own coroutine and returns, so this waits for the
            // launches rather than for the network calls.
            awaitAll(
                async { fetchLeague(leagueId) },
                async{ fetchLeaderboard(leagueId) },
                async{ userId?.let { fetchLeagueRegistrations(it, leagueId) } },
            )
        }
    }

    fun loadNextPage() {
        val id = leagueId ?: return
        val paginationLinks = pagedResponse.value ?: return
        // With to = 20 and total = 45, page currentPage + 1 is requested; with to = 45, nothing
        // happens.
        if(paginationLinks.to < paginationLinks.total){
            fetchLeaderboard(id, paginationLinks.currentPage + 1)
        }
    }

    override fun onSearch(searchPayload: SearchPayload) {
        super.onSearch(searchPayload)

        viewModelScope.launch {
            isSearching.value = true

            try {
                apiV2.searchLeagueRegistrations(searchPayload.id, searchPayload.query, searchPayload.page).also { newResponse ->
                    searchPagedResponse.value = newResponse
                    // Appends, so successive search pages accumulate in searchResults.
                    searchResults.addAll(newResponse.data)
                }

            }catch (http: HttpException) {
                error.value = http.toLaravelValidationException() ?: http
            } catch (e: Exception) {
                error.value = e
            }

            isSearching.value = false
        }
    }
}
