/*
 * Loads a user's league registrations through the league API and exposes the result, a loading
 * flag and any error as Compose state. A fetch runs in the view model's coroutine scope and
 * updates these states as it goes.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.league.LeagueRegistration
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisteredLeaguesViewModel(
    private val api: RaldeRelApi.LeagueApiV2
) : ViewModel() {
    var registeredLeagues = mutableStateOf<List<LeagueRegistration>?>(null)

    var responseData = mutableStateOf<PagedResponse<LeagueRegistration>?>(null)

    var loadingData = mutableStateOf(false)

    var error = mutableStateOf<Exception?>(null)

    public fun fetchRegisteredLeagues(userId: Int) {
        viewModelScope.launch {
            loadingData.value = true
            try {
                responseData.value = api.fetchUserLeagueRegistrations(userId)
                // Only the page's data list is copied out, while the full paged response stays in
                // responseData.
                registeredLeagues.value = responseData.value?.data
            } catch (e: HttpException) {
                val validationException = e.toLaravelValidationException()
                // A validation error converted from the HTTP response is preferred, and if the
                // conversion gives null the raw HttpException is stored.
                error.value = validationException ?: e
            } catch (e: Exception) {
                error.value = e
            }
            // This runs after success or after any caught exception, so the loading flag is
            // cleared in both cases.
            loadingData.value = false
        }
    }
}
