/*
 * Holds one league match and a cache of its scorecards, and loads both from the league API in
 * coroutines scoped to the view model. Each fetch sets loadingMatch to true, then stores either
 * the result or the caught error, then sets loadingMatch back to false. fetchMatch and
 * fetchScorecard share that one loading flag and the error state. The helper queries all read
 * match.value, so they give null or false until a match has loaded.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.Scorecard
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MatchViewModel(private val api: RaldeRelApi.LeagueApi) : ViewModel() {
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new value equals the
     * old one.
     */
    val match: MutableState<Match?> = mutableStateOf(null, neverEqualPolicy())
    val loadingMatch: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy())

    var error: MutableState<Exception?> = mutableStateOf(null, neverEqualPolicy())

    var userScorecards = SnapshotStateMap<Int, Scorecard>()

    fun fetchMatch(matchId: Int) {
        viewModelScope.launch {
            loadingMatch.value = true
            try {
                match.value = api.fetchMatch(matchId)
            } catch (e: HttpException) {
                // When the HTTP error can be turned into a Laravel validation exception, that
                // exception is stored; otherwise the raw HttpException is.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            // This runs after either catch branch, so the flag is cleared whether the request
            // succeeded or failed with an Exception.
            loadingMatch.value = false
        }
    }

    fun fetchScorecard(scorecardId: Int) {
        // Caching
        if (userScorecards[scorecardId] != null) return

        // The map is only filled once the response arrives, so two calls for the same id made
        // before then will both send a request.
        viewModelScope.launch {
            loadingMatch.value = true
            try {
                val scorecard = api.fetchScorecard(scorecardId)
                userScorecards[scorecardId] = scorecard
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            loadingMatch.value = false
        }
    }

    fun getScorecardPlayer(idx: Int): TournamentLeaderboardEntry.User? {
        val player = match.value?.scorecards?.getOrNull(idx)?.player
        val faction = match.value?.scorecards?.getOrNull(idx)?.faction
        // Both player and faction must be present; an idx outside the list gives null through
        // getOrNull.
        return if (player == null || faction == null) null else TournamentLeaderboardEntry.User(player.ID, player.display_name, faction)
    }

    /**
     * Returns false when no match has been loaded yet.
     */
    fun matchBelongsTo(userId: Int) = match.value?.scorecards?.any { it.player_id == userId } ?: false

    fun matchHasBeenScored() = match.value?.scorecards?.any { it.result != null } == true

    fun opponentOf(userId: Int): TournamentLeaderboardEntry.User? {
        // This takes the first scorecard whose player_id differs from userId; if userId is not in
        // the match at all, it is simply the first scorecard.
        val player = match.value?.scorecards?.firstOrNull { it.player_id != userId }?.player
        val faction = match.value?.scorecards?.firstOrNull { it.player_id != userId }?.faction
        return if (player == null || faction == null) null else TournamentLeaderboardEntry.User(player.ID, player.display_name, faction)
    }

}
