/*
 * Holds a user's army roster as Compose state and loads or saves it through two league APIs, each
 * call launched on viewModelScope. Every operation sets isLoadingRoster to true, awaits one API
 * call and stores the returned army in roster. It then clears isLoadingRoster, both on success and
 * after a caught exception. HTTP failures are stored in error as the result of
 * toLaravelValidationException, or as the raw HttpException when that returns null. A successful
 * create or update also sets updatedRoster. updateListContent only works after a roster with an id
 * has been loaded or created.
 */
package com.ralderel.mediaplayer.ui.league.rosters

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.UpdateUserArmyBody
import com.ralderel.mediaplayer.model.league.Army
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RosterViewModel(
    private val api: RaldeRelApi.LeagueApi,
    private val apiV2: RaldeRelApi.LeagueApiV2
) : ViewModel() {

    /**
     * Stays null until a call returns an army. The tournament fetch can set it back to null.
     */
    val roster = mutableStateOf<Army?>(null)
    /**
     * Keeps the most recent failure. A later successful call does not clear it.
     */
    var error = mutableStateOf<Exception?>(null)
    /**
     * Becomes true only after a successful create or update, and nothing here sets it back to
     * false.
     */
    val updatedRoster = mutableStateOf(false)
    val isLoadingRoster = mutableStateOf(false)

    /**
     * Looks up the tournament registration through the first API. If that call returns no
     * registration, roster becomes null and any earlier roster is dropped.
     */
    fun fetchRoster(userId: Int, tournamentId: Int) {
        viewModelScope.launch {
            isLoadingRoster.value = true

            try {
                val registration = api.fetchUserCurrentArmy(tournamentId, userId)
                roster.value = registration?.army
            } catch (e: HttpException) {
                // When toLaravelValidationException returns null, the elvis operator stores the
                // HttpException itself.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }

            isLoadingRoster.value = false
        }
    }

    /**
     * Looks up by league and faction through the second API, which returns a non-null
     * registration.
     */
    fun fetchRoster(userId: Int, leagueId: Int, factionId: Int) {
        viewModelScope.launch {
            isLoadingRoster.value = true

            try {
                val registration = apiV2.fetchUserLeagueFactionRoster(userId, leagueId, factionId)
                roster.value = registration.army
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }

            isLoadingRoster.value = false
        }
    }

    /**
     * Posts newList as a new roster for the user, league and faction, then shows the army the
     * server returns.
     */
    fun createListContent(
        userId: Int,
        leagueId: Int,
        factionId: Int,
        newList: String
    ) {
        viewModelScope.launch {
            isLoadingRoster.value = true
            try {
                val registration = apiV2.createUserLeagueFactionRoster(
                    userId,
                    leagueId,
                    factionId,
                    UpdateUserArmyBody(newList)
                )
                roster.value = registration.army
                updatedRoster.value = true
            } catch (e: HttpException) {
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            isLoadingRoster.value = false
        }
    }

    fun updateListContent(leagueId: Int, newList: String) {
        // Reads the loaded army's id when the method is called. With no roster or a null id, the
        // method does nothing: it sends no request and does not touch the loading flag.
        roster.value?.id?.let {
            viewModelScope.launch {
                isLoadingRoster.value = true
                try {
                    // The request targets that id alone, so the army the server returns replaces
                    // the shown roster.
                    val registration = apiV2.updateUserArmy(it, UpdateUserArmyBody(newList))
                    roster.value = registration.army
                    updatedRoster.value = true
                } catch (e: HttpException) {
                    error.value = e.toLaravelValidationException() ?: e
                } catch (e: Exception) {
                    error.value = e
                }
                isLoadingRoster.value = false
            }
        }
    }
}
