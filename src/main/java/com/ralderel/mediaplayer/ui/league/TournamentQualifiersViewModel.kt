/*
 * Loads a tournament's qualifier players page by page for Compose screens. fetchQualifiers runs
 * one request in viewModelScope. It stores the full response in pagedResponse, so paging details
 * stay readable, and it adds the players to data. loadingData is set for the length of each call,
 * and failures go to error.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.api.PagedResponse
import com.ralderel.mediaplayer.model.league.QualifierPlayer
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TournamentQualifiersViewModel(
    private val api: RaldeRelApi.LeagueApi
) : ViewModel() {
    /**
     * fetchQualifiers does not write this; it takes its tournament id as a parameter.
     */
    var tournamentId: Int? = null
    var loadingData = mutableStateOf(false)
    var error = MutableLiveData<Throwable>()
    var data = SnapshotStateList<QualifierPlayer>()
    var pagedResponse = mutableStateOf<PagedResponse<QualifierPlayer>?>(null)

    /**
     * Each call appends its page to data; page 1 replaces what was there, so entering the screen
     * again does not add its players twice.
     */
    fun fetchQualifiers(tournamentId: Int, page: Int = 1) {
        viewModelScope.launch {
            loadingData.value = true
            try {
                val resp = api.fetchQualifierPlayers(tournamentId, page)
                // This is replaced on every successful load, so it always describes the last page
                // fetched.
                pagedResponse.value = resp
                if (page == 1) data.clear()
                data.addAll(resp.data)
            } catch (e: HttpException) {
                // A validation error body becomes its own exception when it parses; otherwise the
                // HttpException itself is kept.
                error.value = e.toLaravelValidationException() ?: e
            } catch (e: Exception) {
                error.value = e
            }
            // This is reached after success or any caught failure, so the loading state does not
            // stick.
            loadingData.value = false
        }
    }
}
