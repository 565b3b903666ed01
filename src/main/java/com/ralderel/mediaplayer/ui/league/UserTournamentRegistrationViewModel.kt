/*
 * Loads one user's registration for a tournament into Compose state, raising a loading flag around
 * the request. Failures are sent to a LiveData error stream instead of being thrown.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.TournamentRegistration
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UserTournamentRegistrationViewModel(
  private val api: RaldeRelApi.LeagueApi,
) : ViewModel() {
  var userRegistration = mutableStateOf<TournamentRegistration?>(null)
  var loadingRegistration = mutableStateOf(false)

  var error = MutableLiveData<Throwable>()

  fun fetchRegistrationStatus(userId: Int, tournamentId: Int) {
    viewModelScope.launch {
      loadingRegistration.value = true

      try {
        userRegistration.value = api.fetchUserTournamentRegistration(userId, tournamentId)
      } catch (e: HttpException) {
        // An HTTP error becomes a validation exception when the extension returns one, otherwise
        // the raw HttpException is posted.
        error.value = e.toLaravelValidationException() ?: e
      } catch (e: Exception) {
        error.value = e
      }
      // Reached after success or either catch, so the flag always drops.
      loadingRegistration.value = false
    }
  }
}
