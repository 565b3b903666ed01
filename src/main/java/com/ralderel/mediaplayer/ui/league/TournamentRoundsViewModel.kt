/*
 * Holds Compose-observable state for a tournament's rounds and their matches, loaded through the
 * league API in viewModelScope coroutines. fetchRounds replaces the round list and, while no
 * round's matches are cached yet, loads matches for the first round. fetchMatches splits each
 * round's matches into the user's own match and the rest. Both refresh methods share one debounce
 * job, so a call to either cancels any pending refresh. Failures land in error, with HTTP errors
 * replaced by toLaravelValidationException's result when it is non-null.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.DebouncedBoolean
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.TournamentRound
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TournamentRoundsViewModel(
    private val api: RaldeRelApi.LeagueApi,
) : ViewModel() {

    var loadingMatches = mutableStateOf(false)
    var loadingRounds = DebouncedBoolean(context = viewModelScope.coroutineContext)
    var error = mutableStateOf<Throwable?>(null)
    /**
     * Keyed by round id, and holds that round's matches minus the user's own match.
     */
    var roundMatches = mutableStateMapOf<Int, List<Match>>()
    /**
     * Keyed by round id and written only when a match has the user's scorecard; entries are never
     * removed, so an older match stays if a refetch finds none.
     */
    var userRoundMatch = mutableStateMapOf<Int, Match>()
    var rounds = mutableStateListOf<TournamentRound>()

    var userRegistration = mutableStateOf<TournamentRegistration?>(null)

    /**
     * Shared by refresh and refreshRounds, so a call to either cancels whichever refresh is still
     * waiting.
     */
    var refreshDebounceJob: Job? = null

    fun fetchRounds(tournamentId: Int, userId: Int?) {
        viewModelScope.launch {
            loadingRounds.value = true
            try {
                val rounds = api.fetchTournamentRounds(tournamentId)

                this@TournamentRoundsViewModel.rounds.clear()
                this@TournamentRoundsViewModel.rounds.addAll(rounds)

                // Fetch matches only if none has been fetched yet
                if (roundMatches.isEmpty()) {
                    // fetchMatches starts its own coroutine, so loadingRounds turns false before
                    // those matches arrive.
                    rounds.firstOrNull()?.let { fetchMatches(it.id, userId) }
                }
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            loadingRounds.value = false
        }
    }

    fun fetchMatches(roundId: Int, userId: Int?) {
        viewModelScope.launch {
            loadingMatches.value = true
            try {
                val matches = api.fetchTournamentRoundMatches(roundId)

                // With userId 5 and matches A (scorecard player 5) and B, this stores [B] and the
                // next line stores A; a null userId keeps every match here.
                roundMatches[roundId] = matches.filterNot { userOwns(it, userId) }
                matches.find { userOwns(it, userId) }?.let { userRoundMatch[roundId] = it }
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            loadingMatches.value = false
        }
    }

    fun refresh(roundId: Int, userId: Int?) {
        refreshDebounceJob?.cancel()
        // Calls less than a second apart restart the wait, so only the last one fetches.
        refreshDebounceJob = viewModelScope.launch {
            delay(1_000)  // 1 second in milliseconds
            // Clear the round's matches before fetching them again
            roundMatches[roundId] = emptyList()
            fetchMatches(roundId, userId)
        }
    }


    fun refreshRounds(tournamentId: Int, userId: Int?) {
        refreshDebounceJob?.cancel()
        refreshDebounceJob = viewModelScope.launch {
            delay(1_000)  // 1 second in milliseconds
            fetchRounds(tournamentId, userId)
        }
    }

    fun userOwns(match: Match, userId: Int?): Boolean {
        // False when userId or scorecards is null.
        return userId != null && match.scorecards?.any { it.player_id == userId } == true
    }

}
