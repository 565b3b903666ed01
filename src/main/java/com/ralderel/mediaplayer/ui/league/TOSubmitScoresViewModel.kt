/*
 * Sends scores for both players of an existing match, using player ids supplied by the caller. The
 * two score strings held by ScoreSubmissionViewModel are parsed and mapped to player 1 and player
 * 2 in a TOSubmitScoreBody. The body is sent through toUpdateScores in viewModelScope. The
 * returned Match goes into matchResponse, whose setter drives showSuccess, and failures go to the
 * shared error.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Match
import com.ralderel.mediaplayer.ui.league.api.body.TOSubmitScoreBody
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TOSubmitScoresViewModel(
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2
) : ScoreSubmissionViewModel(api, apiV2) {

    var matchResponse: Match? = null
        set(value) {
            field = value
            showSuccess.value = value != null
        }
    val submittingScore = mutableStateOf(false)
    val showSuccess = mutableStateOf(false)

    fun submitScore(matchId: Int, player1Id: Int, player2Id: Int) {

        // userScore becomes player 1's score and opponentScore becomes player 2's; an unparsable
        // value sets error and sends nothing.
        val userScore = userScore.value.toIntOrNull() ?: run {
            error.value = Exception("Invalid User Score")
            return
        }
        val opponentScore = opponentScore.value.toIntOrNull() ?: run {
            error.value = Exception("Invalid Opponent Score")
            return
        }
        val body = TOSubmitScoreBody(
            player_1_id = player1Id,
            player_1_score = userScore,
            player_2_id = player2Id,
            player_2_score = opponentScore
        )
        viewModelScope.launch {
            submittingScore.value = true
            try {
                matchResponse = api.toUpdateScores(matchId, body)
            } catch (e: HttpException) {
                // A parsed validation exception is preferred over the raw HTTP error.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            // This runs after success or any caught failure, so the submitting flag is always
            // cleared.
            submittingScore.value = false
        }
    }
}
