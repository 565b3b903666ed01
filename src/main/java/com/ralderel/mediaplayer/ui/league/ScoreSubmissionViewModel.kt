/*
 * Holds the score-entry form for a tournament game. The two score strings change only through
 * guarded setters, while the game system and the user's faction load asynchronously through two
 * API versions. Both loads report failures into one shared error state. Score validity is computed
 * on each read against the game system's maximum, which is 100 until the game system has loaded,
 * so a score's validity can change once getGamesystem finishes.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.Gamesystem
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class ScoreSubmissionViewModel(
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2
) : ViewModel() {
    /**
     * Kept as text so an empty field can be shown; the update functions only store strings that
     * parse as Int.
     */
    val userScore: MutableState<String> = mutableStateOf("")
    val opponentScore: MutableState<String> = mutableStateOf("")
    var gamesystem: MutableState<Gamesystem?> = mutableStateOf(null)
    var userActiveFaction: MutableState<Faction?> = mutableStateOf(null)
    var error: MutableState<Exception?> = mutableStateOf(null)

    fun getGamesystem(tournamentId: Int) {
        viewModelScope.launch {
            try {
                gamesystem.value = api.fetchGamesystem(tournamentId)
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun fetchUserTournamentFaction(userId: Int, tournamentId: Int) {
        viewModelScope.launch {
            try {
                userActiveFaction.value = apiV2.fetchUserTournamentFaction(userId, tournamentId)
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    /**
     * True only for a non-empty integer from 0 up to the maximum, inclusive; with max_game_score
     * 20, "20" passes while "21" and "-1" fail.
     */
    val opponentScoreValid: Boolean get() {
        if (opponentScore.value.isEmpty()) return false
        return opponentScore.value.toIntOrNull()?.let {
            it >= 0 && it <= (gamesystem.value?.max_game_score ?: 100)
        } ?: false
    }

    val userScoreValid: Boolean get() {
        if (userScore.value.isEmpty()) return false
        return userScore.value.toIntOrNull()?.let {
            it >= 0 && it <= (gamesystem.value?.max_game_score ?: 100)
        } ?: false
    }

    fun updateOpponentScore(value: String) {
        // An edit that does not parse, such as "1a", is dropped and the old value stays; "-3" is
        // stored here and only fails validation.
        if (value.isEmpty() || value.toIntOrNull() != null) {
            opponentScore.value = value
        }
    }

    fun updateUserScore(value: String) {
        if (value.isEmpty() || value.toIntOrNull() != null) {
            userScore.value = value
        }
    }
}
