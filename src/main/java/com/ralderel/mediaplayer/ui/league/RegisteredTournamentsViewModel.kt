/*
 * Loads one user's tournament registrations from the league API inside the ViewModel's coroutine
 * scope. It exposes the result, a loading flag and the last error as Compose state. Each fetch
 * raises the flag, stores either the list or the failure, then lowers the flag.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Tournament
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisteredTournamentsViewModel(private val apiV2: RaldeRelApi.LeagueApiV2) : ViewModel() {
    /**
     * Stays null until a fetch succeeds; a failed fetch keeps whatever list was there before.
     */
    var registeredTournaments : MutableState<List<TournamentRegistration>?> = mutableStateOf(null)
    var loadingData : MutableState<Boolean> = mutableStateOf(false)
    var error: MutableState<Any?> = mutableStateOf(null)

    fun fetchRegisteredTournaments(userId: Int, eventType: Tournament.EventType?) {
        viewModelScope.launch {
            loadingData.value = true
            try {
                registeredTournaments.value =
                    apiV2.fetchUserTournamentRegistrations(userId, eventType?.name)
            } catch (e: HttpException) {
                // Stores the converted validation error when there is one, otherwise the
                // HttpException itself.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            // Reached after success or after either caught failure, so the flag is lowered in both
            // cases.
            loadingData.value = false
        }
    }
}
