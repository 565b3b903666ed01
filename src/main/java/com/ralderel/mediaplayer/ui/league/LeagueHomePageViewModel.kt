/*
 * Holds the league home screen's state and loads it through two league API clients.
 * loadInitialData starts three independent requests: the user's registrations, the ids of
 * whitelisted tournaments the user is not yet registered for, and a season overview. Each request
 * writes its result into Compose state, which the derived boolean properties read. Failed
 * registration, whitelist and pin requests go to the shared error LiveData, with HTTP errors
 * turned into a validation exception when the extension returns one. The match pin is edited
 * through matchPin, checked with pinValid and sent by updateMatchPin.
 */
package com.ralderel.mediaplayer.ui.league

import retrofit2.HttpException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.UpdateMatchPinBody
import com.ralderel.mediaplayer.ui.league.api.body.RegistrationCollection
import com.ralderel.mediaplayer.ui.league.wrapped.WrappedResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class LeagueHomePageViewModel(
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2
) : ViewModel() {

    var error = MutableLiveData<Throwable?>()
    var registrations: MutableState<RegistrationCollection?> = mutableStateOf(null)
    var wrappedOverview: MutableState<WrappedResponse?> = mutableStateOf(null)
    var userWhitelistIds: SnapshotStateList<Int> = SnapshotStateList()

    var matchPin: MutableState<String?> = mutableStateOf("")
    var updatedMatchPin: MutableState<Boolean> = mutableStateOf(false)

    /**
     * False while registrations is still null, which is the case until the first successful fetch.
     */
    val userHasLeagueRegistrations: Boolean
        get() = registrations.value?.leagueRegistrations?.isNotEmpty() == true

    val userHasTournamentRegistrations: Boolean
        get() = registrations.value?.tournamentRegistrations?.isNotEmpty() == true

    val userHasWhitelistedTournaments: Boolean
        get() = userWhitelistIds.isNotEmpty()

    // A valid pin has exactly six characters and parses as a number
    val pinValid: Boolean
        get() = this.matchPin.value?.length == 6 && this.matchPin.value?.toIntOrNull() != null


    fun loadInitialData(userId: Int) {
        viewModelScope.launch {
            // Each fetch launches its own coroutine in viewModelScope, so a failure in one sets
            // error without cancelling the others.
            awaitAll(
                async { fetchUserRegistrations(userId) },
                async { fetchUserUnregisteredWhitelistedTournaments() },
                async { fetchWrappedOverview() }
            )
        }
    }


    private fun fetchUserRegistrations(userId: Int) {
        viewModelScope.launch {
            try {
                registrations.value = api.fetchUserRegistrations(userId = userId)
            } catch (e: HttpException) {
                // Falls back to the raw HttpException when the response cannot be converted into a
                // validation exception.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    fun fetchUserUnregisteredWhitelistedTournaments() {
        viewModelScope.launch {
            try {
                val whitelist = api.fetchUserTournamentWhitelist(filter = "unregistered")
                // The list is cleared and refilled only after a successful response, so a failed
                // request keeps the previous ids.
                userWhitelistIds.clear()
                userWhitelistIds.addAll(whitelist)
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }


    fun fetchWrappedOverview() {
        // The overview is only requested before this fixed deadline
        val deadline = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("2025-01-31 23:59")
        // The deadline is parsed in the device's default time zone; once it has passed, no request
        // is made and wrappedOverview keeps its current value.
        if (deadline == null || Date() >= deadline) return

        viewModelScope.launch {
            try {
                wrappedOverview.value = apiV2.fetchWrappedOverview(seasonId = 1)
            } catch(e: Exception) {
                // Failures here are only printed and never reach error.
                System.out.print(e.localizedMessage)
            }
        }
    }


    fun updateMatchPin() {
        // A null pin, as left after a successful update, makes this call return without a request;
        // an empty string is still sent.
        val pin = matchPin.value ?: return;
        viewModelScope.launch {
            try {
                val body = UpdateMatchPinBody(match_pin = pin);
                updatedMatchPin.value = apiV2.updateMatchPin(body);
                this@LeagueHomePageViewModel.matchPin.value = null
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}
