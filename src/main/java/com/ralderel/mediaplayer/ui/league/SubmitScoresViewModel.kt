/*
 * Sends a player's scores against a chosen opponent, confirmed by the opponent's pin, either as a
 * new match in a tournament or as an update to an existing match. The score strings and their
 * validity flags come from ScoreSubmissionViewModel. This class adds the opponent, the pin and the
 * submission state. Both public entry points call submitScore, which posts the body in
 * viewModelScope. The returned Match drives showSuccess, and failures go to the shared error.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import com.ralderel.mediaplayer.ui.league.api.body.SubmitScoreBody
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SubmitScoresViewModel(
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2
): ScoreSubmissionViewModel(api, apiV2)  {

    val opponentPin = mutableStateOf("")
    var selectedOpponent: MutableState<TournamentLeaderboardEntry.User?> = mutableStateOf(null)

    /**
     * Setting a non-null Match turns showSuccess on, and setting null turns it back off.
     */
    var matchResponse: Match? = null
        set(value) {
            field = value
            showSuccess.value = value != null
        }
    val submittingScore = mutableStateOf(false)
    val showSuccess = mutableStateOf(false)

    /**
     * The pin only has to be non-empty here; the six-digit rule is in pinValid.
     */
    val scoresValid get() = userScoreValid &&
            opponentScoreValid &&
            opponentPin.value.isNotEmpty() &&
            selectedOpponent.value != null

    /**
     * True only for exactly six characters that parse as an Int, e.g. "012345" passes, while
     * "12345" and "12a456" fail.
     */
    val pinValid get() = opponentPin.value.length == 6 &&
            opponentPin.value.toIntOrNull() != null

    private fun submitScore(tournamentId: Int?, matchId: Int?) {
        // With no opponent selected, the call returns without a request and without setting error.
        selectedOpponent.value?.ID?.let {
            val userScore = userScore.value.toIntOrNull() ?: run {
                error.value = Exception("Invalid User Score")
                return
            }
            val opponentScore = opponentScore.value.toIntOrNull() ?: run {
                error.value = Exception("Invalid Opponent Score")
                return
            }
            val body = SubmitScoreBody(
                opponent_id = selectedOpponent.value!!.ID,
                opponent_pin = opponentPin.value,
                opponent_score = opponentScore,
                user_score = userScore
            )
            viewModelScope.launch {
                submittingScore.value = true
                try {
                    // Each public caller passes exactly one non-null id, so only one of these two
                    // requests runs.
                    tournamentId?.let {
                        matchResponse = apiV2.createMatchScores(it, body)
                    }

                    matchId?.let {
                        matchResponse = api.updateScores(it, body)
                    }
                } catch (e: HttpException) {
                    // A validation error body becomes its own exception when it parses; otherwise
                    // the raw HttpException is kept.
                    error.value = e.toLaravelValidationException() ?: e
                } catch (e: Exception) {
                    error.value = e
                }
                submittingScore.value = false
            }
        }
    }

    fun submitNewScore(tournamentId: Int) = submitScore(tournamentId, null)

    fun updateScore(matchId: Int) = submitScore(null, matchId)

    fun updatePin(value: String) {
        // Typing a letter or a seventh digit leaves the pin unchanged, while clearing the field to
        // empty is allowed.
        if (value.length <= 6 && (value.isEmpty() || (value.toIntOrNull() != null))) {
            opponentPin.value = value
        }
    }
}
