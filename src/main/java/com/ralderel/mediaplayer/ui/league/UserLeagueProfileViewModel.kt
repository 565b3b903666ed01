/*
 * Holds a user's league profile state for a Compose screen. loadInitialData stores the user,
 * league and optional faction ids, then fetchRegistrationOverview loads the overview and picks a
 * selected faction. fetchSelectedFactionOverview and setSelectedFactionActive read those stored
 * ids and the selected faction, so they send no request until loadInitialData has run and a
 * faction is selected. Every request failure lands in error, with HTTP errors first passed through
 * toLaravelValidationException. Loading flags are Compose state, while overview and faction data
 * are exposed as read-only StateFlows.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.LeagueRegistrationOverview
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.league.TournamentPlayer
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserLeagueProfileViewModel(
    private val api: RaldeRelApi.LeagueApi, private val apiV2: RaldeRelApi.LeagueApiV2
) : ViewModel() {

    /**
     * Requested faction id, used only as the first choice when fetchRegistrationOverview picks an
     * initial selection; it may be null.
     */
    private var factionId: Int? = null
    private var leagueId: Int? = null
    private var userId: Int? = null
    val loading = mutableStateOf(false)
    var error = mutableStateOf<Throwable?>(null)
    val isLoadingSetFactionActive = mutableStateOf(false)
    val isLoadingTournaments = mutableStateOf(false)
    val registeredTournaments = mutableStateListOf<Tournament>()
    val registeredTournamentsResponse= mutableStateOf<ApiResponse<List<Tournament>>?>(null)
    private val _registrationOverview = MutableStateFlow<LeagueRegistrationOverview?>(null)
    val registrationOverview: StateFlow<LeagueRegistrationOverview?> =
        _registrationOverview.asStateFlow()
    private val _selectedFaction = MutableStateFlow<Faction?>(null)
    val selectedFaction: StateFlow<Faction?> = _selectedFaction.asStateFlow()
    private val _selectedFactionOverview = MutableStateFlow<TournamentPlayer?>(null)
    val selectedFactionOverview = _selectedFactionOverview.asStateFlow()

    /**
     * False while the overview is not loaded or has no active faction, since the null id never
     * equals a real id.
     */
    fun factionIsActive(id: Int): Boolean {
        return registrationOverview.value?.active_faction?.id == id
    }

    fun fetchRegistrationOverview(userId: Int, leagueId: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                _registrationOverview.value =
                    apiV2.fetchLeaguePlayerOverview(userId, leagueId)
                // Choosing only when nothing is selected keeps a user's pick across reloads. For
                // example, with factions 3 and 5, requested id 9 and active id 5, the first test
                // fails and faction 5 is chosen.
                if (selectedFaction.value == null) {
                    // Prefer the requested faction, then the active one, then the first available
                    _selectedFaction.value =
                        registrationOverview.value?.factions?.firstOrNull { it.id == factionId }
                            ?: registrationOverview.value?.factions?.firstOrNull { it.id == registrationOverview.value?.active_faction?.id }
                            ?: registrationOverview.value?.factions?.firstOrNull()
                }
            } catch (e: retrofit2.HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            // Reached after either catch as well, so loading clears after a handled failure.
            loading.value = false
        }
    }

    fun fetchSelectedFactionOverview() {
        viewModelScope.launch {
            loading.value = true
            try {
                // Any missing id exits the coroutine through return@launch before the call, and
                // the finally block still clears loading.
                _selectedFactionOverview.value = apiV2.fetchLeaguePlayerFactionOverview(
                    userId ?: return@launch,
                    leagueId ?: return@launch,
                    selectedFaction.value?.id ?: return@launch
                )
            } catch (e: retrofit2.HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * Both sides being null gives true, so with no overview and no selection this reports the
     * current faction.
     */
    fun isCurrentFaction() =
        registrationOverview.value?.active_faction?.id == selectedFaction.value?.id

    fun loadInitialData(userId: Int, leagueId: Int, factionId: Int?) {
        // A different user or league drops the old selection and its overview, so the fallback
        // chooses again from the new data. The same ids keep both.
        if (this.userId != userId || this.leagueId != leagueId) {
            _selectedFaction.value = null
            _selectedFactionOverview.value = null
        }
        this.userId = userId
        this.leagueId = leagueId
        this.factionId = factionId
        // Cleared on every call, even when the ids are unchanged.
        registeredTournaments.clear()
        viewModelScope.launch {
            // fetchRegistrationOverview launches its own coroutine and returns at once, so
            // awaitAll does not wait for the request itself.
            awaitAll(
                async { fetchRegistrationOverview(userId, leagueId) }
            )
        }
    }

    fun selectFaction(faction: Faction) {
        _selectedFaction.value = faction
    }

    /**
     * Reloads the registration overview once the request has finished, so factionIsActive and
     * isCurrentFaction follow the new active faction.
     */
    fun setSelectedFactionActive() {
        viewModelScope.launch {
            try {
                isLoadingSetFactionActive.value = true
                apiV2.SetSelectedFactionActive(
                    leagueId ?: return@launch, SetSelectedFactionActiveBody(
                        selectedFaction.value?.id ?: return@launch
                    )
                )
            } catch (e: retrofit2.HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            } finally {
                isLoadingSetFactionActive.value = false
            }
            // Runs even after a failed request, because the catches absorb the error. A missing id
            // earlier ends the whole coroutine, so this reload is skipped too.
            fetchRegistrationOverview(userId ?: return@launch, leagueId ?: return@launch)
        }
    }
}
