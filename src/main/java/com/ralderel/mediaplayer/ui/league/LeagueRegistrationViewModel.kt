/*
 * Loads a league and its faction categories from a remote API and registers the user to that
 * league with a chosen faction. Results, a loading flag per request and the last error are exposed
 * as Compose state. Each request runs in viewModelScope. An HTTP failure is stored as the
 * converted validation exception when toLaravelValidationException returns one, and as the raw
 * exception otherwise. registerToLeague relies on fetchLeague having filled league first.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.FactionCategory
import com.ralderel.mediaplayer.model.league.League
import com.ralderel.mediaplayer.ui.league.api.body.LeagueRegistrationBody
import com.ralderel.mediaplayer.ui.league.api.body.RegistrationResponse
import retrofit2.HttpException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LeagueRegistrationViewModel(
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2,
) : ViewModel() {
    var loadingLeague = mutableStateOf(false)
    var loadingFactions = mutableStateOf(false)
    var loadingRegistration = mutableStateOf(false)

    /**
     * Shared by all three requests and holds only the latest failure. Nothing here resets it to
     * null, so a later success leaves an earlier error in place.
     */
    var error = mutableStateOf<Exception?>(null)

    var league = mutableStateOf<League?>(null)
    var leagueFactions = mutableStateOf<List<FactionCategory>?>(null)
    var registration = mutableStateOf<RegistrationResponse?>(null)

    var data = mutableStateListOf<Any>()

    fun fetchLeague(leagueId: Int) {
        viewModelScope.launch {
            loadingLeague.value = true
            try {
                this@LeagueRegistrationViewModel.league.value = api.fetchLeague(leagueId)
            } catch (ex: HttpException) {
                // Falls back to the original HttpException when the conversion yields null.
                error.value = ex.toLaravelValidationException() ?: ex
            } catch (ex: Exception) {
                error.value = ex
            }
            // Runs after both success and any caught exception, so the flag is cleared either way.
            loadingLeague.value = false
        }
    }

    fun fetchLeagueFactions(leagueId: Int) {
        viewModelScope.launch {
            loadingFactions.value = true
            try {
                leagueFactions.value = api.fetchLeagueFactions(leagueId)
            } catch (ex: HttpException) {
                error.value = ex.toLaravelValidationException() ?: ex
            } catch (ex: Exception) {
                error.value = ex
            }
            loadingFactions.value = false
        }
    }

    /**
     * Returns at once. Callers observe league and leagueFactions for the results.
     */
    fun fetchLeagueAndFactionsConcurrently(leagueId: Int) {
        viewModelScope.launch {
            fetchLeagueAndFactionsCoroutineScope(leagueId)
        }
    }

    // Both fetches start their own coroutines, so this only waits until they are launched.
    private suspend fun fetchLeagueAndFactionsCoroutineScope(leagueId: Int): List<Unit> = coroutineScope {
        awaitAll(
            async {
                fetchLeague(leagueId)
            },
            async {
                fetchLeagueFactions(leagueId)
            }
        )
    }

    fun registerToLeague(factionId: Int) {
        // If league is still null (not loaded yet or the load failed), the call silently does
        // nothing.
        this.league.value?.apply {
            viewModelScope.launch {
                loadingRegistration.value = true

                try {
                    val response = apiV2.registerToLeague(this@apply.id, LeagueRegistrationBody(
                        factionId
                    ))

                    registration.value = response
                } catch (ex: HttpException) {
                    error.value = ex.toLaravelValidationException() ?: ex
                } catch (ex: Exception) {
                    error.value = ex
                }

                loadingRegistration.value = false
            }
        }
    }
}
