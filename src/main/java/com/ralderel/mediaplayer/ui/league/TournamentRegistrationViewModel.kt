/*
 * Holds Compose-observable state for a user's tournament registrations, loaded through two league
 * API clients in viewModelScope coroutines. Each fetch sets isLoading for the duration of its
 * request. An HTTP failure is stored as the converted validation exception when the extension
 * returns one, otherwise as the raw exception.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Tournament
import com.ralderel.mediaplayer.model.TournamentRegistration
import com.ralderel.mediaplayer.ui.league.api.body.TournamentRegistrationFilter
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TournamentRegistrationViewModel(
	private val api: RaldeRelApi.LeagueApi,
	private val apiV2: RaldeRelApi.LeagueApiV2
): ViewModel()
{
	var isLoading = mutableStateOf(false)
	/**
	 * Holds the last failure; neither fetch resets it before starting a new request.
	 */
	var error = mutableStateOf<Throwable?>(null)
	
	var tournamentRegistrations = mutableStateListOf<TournamentRegistration>()
	var userRegistration = mutableStateOf<TournamentRegistration?>(null)
	
	fun fetchFullRegistration(userId: Int, tournament_id: Int)
	{
		viewModelScope.launch {
			isLoading.value = true
			try
			{
				// On failure the previous registration is kept, because the assignment never runs.
				userRegistration.value = apiV2.fetchUserTournamentRegistration(userId, tournament_id)
			}
			catch (e: HttpException) { error.value = e.toLaravelValidationException() ?: e }
			catch (e: Exception) { error.value = e }
			
			// Runs after either catch, so loading also ends on caught failures.
			isLoading.value = false
		}
	}
	
	fun fetchUserTournamentRegistrations(userId: Int, league_id: Int?)
	{
		viewModelScope.launch {
			isLoading.value = true
			// Emptied before the request so stale entries never mix with the new results.
			tournamentRegistrations.clear()
			
			// Only Active and Pending tournaments are requested; a null league_id is passed
			// through unchanged.
			val activeRegistrationFilter = TournamentRegistrationFilter(
				state_filter = listOf(Tournament.State.Active, Tournament.State.Pending),
				league_id = league_id,
			)
			
			try
			{
				// The list stays empty only when the response is null, because a non-null response
				// makes the let block return a non-null Boolean.
				api.fetchUserTournamentRegistrationsFiltered(userId, activeRegistrationFilter)
					?.let { tournamentRegistrations.addAll(it) }
					?: tournamentRegistrations.clear()
			}
			catch (e: HttpException) { error.value = e.toLaravelValidationException() ?: e }
			catch (e: Exception) { error.value = e }
			
			isLoading.value = false
		}
	}
}
