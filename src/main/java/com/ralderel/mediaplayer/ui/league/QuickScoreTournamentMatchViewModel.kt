/*
 * Loads the current user's latest match for a tournament from the league API and exposes the
 * match, a loading flag and the last error as Compose state. `fetchLatestMatch` fills
 * `latestMatch` in a coroutine tied to the ViewModel. `opponentOf` only reads that state, so it
 * returns null until a fetch has stored a match.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.TournamentLeaderboardEntry
import retrofit2.HttpException
import java.io.EOFException
import kotlinx.coroutines.launch

class QuickScoreTournamentMatchViewModel(
    private val api: RaldeRelApi.LeagueApi
) : ViewModel() {

    var isLoading = mutableStateOf(true)

    var error: MutableState<Throwable?> = mutableStateOf(null)

    var latestMatch = mutableStateOf<com.ralderel.mediaplayer.model.league.Match?>(null)

    fun fetchLatestMatch(tournamentId: Int) {

        viewModelScope.launch {

            // Set again on each call, so a repeated fetch shows loading.
            isLoading.value = true

            try {

                latestMatch.value = api.fetchUserLatestTournamentMatch(tournamentId)

            } catch (ex: EOFException) {

                // Empty response. Leave match blank.

            } catch (ex: HttpException) {

                // HTTP error responses are stored after conversion by
                // `toLaravelValidationException`; other exceptions are stored unchanged.
                error.value = ex.toLaravelValidationException()

            } catch (ex: Exception) {

                error.value = ex
                
            }

            // Reached after success and after every caught exception, so loading ends in each
            // case.
            isLoading.value = false

        }

    }

     /**
      * Picks the first scorecard whose `player_id` differs from `playerId`. For example, with
      * cards for players 4 and 9 and `playerId` 4, it returns player 9 with their faction. It
      * returns null when there is no match, no such card, or no player on that card. It also
      * returns null when the faction is missing, after printing a warning.
      */
     fun opponentOf(playerId: Int) : TournamentLeaderboardEntry.User? {

        latestMatch.value?.scorecards?.let { scorecards ->

            val scorecard =  scorecards.firstOrNull { it.player_id != playerId }

            scorecard?.let { card ->

                card.player?.let { player ->

                    card.faction?.let {

                        return TournamentLeaderboardEntry.User(ID = player.ID, display_name = player.display_name, faction = it)

                    } ?: println("\uD83D\uDEA8 Missing faction in opponentOf function")

                }

            }

        }

        return null
    }
}
