/*
 * Holds the Compose state for signing a player up to a tournament or changing the faction on an
 * existing sign-up. fetchRegistrationOverview loads the player's league overview and may preselect
 * that overview's active faction. registerToTournament creates a registration and
 * updateRegistration changes the stored one; both send the selected faction. Each coroutine sets
 * its busy flag at the start and clears it at the end, stores any failure in error, and sets
 * completedTournamentRegistration only on success. registrationButtonDisabled reads these shared
 * values to decide whether a submit is allowed.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.model.league.Faction
import com.ralderel.mediaplayer.model.league.LeagueRegistrationOverview
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.ui.league.api.body.TournamentRegistrationBody
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TournamentRegistrationCreationViewModel(private val api: RaldeRelApi.LeagueApi, private val apiV2: RaldeRelApi.LeagueApiV2): ViewModel() {

    /**
     * True while a create or update request is running; registrationButtonDisabled reads it to
     * block a second submit.
     */
    var submittingRegistration: MutableState<Boolean> = mutableStateOf(false)
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    var error: MutableState<Exception?> = mutableStateOf(null)
    var selectedFaction: MutableState<Faction?> = mutableStateOf(null)

    var registrationOverview: MutableState<LeagueRegistrationOverview?> = mutableStateOf(null)
    var tournamentRegistration: MutableState<TournamentRegistration?> = mutableStateOf(null)
    val completedTournamentRegistration: MutableState<Boolean> = mutableStateOf(false)

    var data = SnapshotStateList<Any>()

    fun fetchRegistrationOverview(userId: Int, leagueId: Int)
    {
        viewModelScope.launch {
            isLoading.value = true

            try
            {
                registrationOverview.value = apiV2.fetchLeaguePlayerOverview(userId, leagueId)

                // Overwrites only an empty choice; with no stored registration the safe call gives
                // null, which is not Virtual, so the active faction is still preselected.
                if (selectedFaction.value == null && tournamentRegistration.value?.tournament?.event_type != Tournament.EventType.Virtual) {
                    selectedFaction.value = registrationOverview.value?.active_faction
                }

            } catch (e: Exception) {
                // Failures are recorded in error; the loading flag is reset below
                error.value = e
            }

            // Runs after both success and failure, because the catch block does not rethrow.
            isLoading.value = false
        }

    }

    fun registerToTournament(tournament: Tournament)
    {
        viewModelScope.launch {
            submittingRegistration.value = true

            // Virtual tournaments always send a null faction id, even when a faction is selected.
            val body = TournamentRegistrationBody(if(tournament.event_type != Tournament.EventType.Virtual) selectedFaction.value?.id else null)

            try
            {
                tournamentRegistration.value = apiV2.registerToTournament(tournament.id, body)
                // Set only when the request succeeds; a failed attempt leaves it as it was.
                completedTournamentRegistration.value = true

            } catch (ex: HttpException) {
                // Prefer the validation error details when the response carries them
                error.value = ex.toLaravelValidationException() ?: ex
            } catch (ex: Exception) {
                error.value = ex
            }

            submittingRegistration.value = false
        }
    }

    fun updateRegistration()
    {
        // Without a stored registration, nothing is launched and no state changes.
        tournamentRegistration.value?.let { registration ->
            val registrationId = registration.id

            viewModelScope.launch {
                submittingRegistration.value = true

                // Unlike registerToTournament, this sends the selected faction whatever the
                // tournament's event type.
                val body = TournamentRegistrationBody(selectedFaction.value?.id)

                try
                {
                    tournamentRegistration.value = apiV2.updateTournamentRegistration(registrationId, body)
                    completedTournamentRegistration.value = true

                } catch (ex: HttpException) {
                    // Prefer the validation error details when the response carries them
                    error.value = ex.toLaravelValidationException() ?: ex
                } catch (ex: Exception) {
                    error.value = ex
                }

                submittingRegistration.value = false
            }
        }
    }

    /**
     * Recomputed on every read from snapshot state, so Compose readers update when any of these
     * values change.
     */
    val registrationButtonDisabled: Boolean
        get()
        {
            /**
             * No registration overview loaded yet
             */
            if(registrationOverview.value == null) return true

            /**
             * Both creating or updating an existing tournament registration
             */
            if(submittingRegistration.value) return true

            /**
             * Tournament registration doesn't exist
             */
            if(tournamentRegistration.value == null) {

                // A new registration needs a chosen faction.
                return (selectedFaction.value==null)
            }

            /**
             * Tournament registration exists
             */
            var bl =
                tournamentRegistration.value?.faction?.let { faction -> faction.id == selectedFaction.value?.id }

            // button is enabled if a faction other than the registered one is selected,
            // or a faction is selected for a registration without one
            bl = bl ?: (selectedFaction.value==null)

            return bl
        }
}
