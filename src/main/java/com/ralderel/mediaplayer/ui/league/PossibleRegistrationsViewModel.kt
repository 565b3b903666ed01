/*
 * Loads the tournaments that can be registered for into Compose state, optionally narrowed by
 * event type. Each fetchData call raises isLoading, empties data, refills it from the API, stores
 * any failure in error and then lowers isLoading.
 */
package com.ralderel.mediaplayer.ui.league

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.extensions.toLaravelValidationException
import com.ralderel.mediaplayer.model.league.Tournament
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PossibleRegistrationsViewModel(private val api: RaldeRelApi.LeagueApi) : ViewModel() {
    var isLoading = mutableStateOf(false)
    var error = mutableStateOf<Exception?>(null)
    var data = mutableStateListOf<Tournament>()

    fun fetchData(filter: Tournament.EventType?) {
        viewModelScope.launch {
            isLoading.value = true
            data.clear()

            try {
                // A null filter sends no event type. Otherwise the enum constant's name is sent.
                // The local val shadows the data property, so the property is reached through the
                // qualified this below.
                val data = api.fetchPossibleRegistrations(filter?.name)
                if (data == null) {
                    this@PossibleRegistrationsViewModel.data.clear()
                } else {
                    this@PossibleRegistrationsViewModel.data.addAll(data)
                }
            } catch (error: HttpException) {
                // The Laravel validation form is used when the conversion yields one. Otherwise
                // the raw HttpException is kept.
                this@PossibleRegistrationsViewModel.error.value = error.toLaravelValidationException()
                    ?: error
            } catch (error: Exception) {
                this@PossibleRegistrationsViewModel.error.value = error
            }

            // This runs after success or after either catch, so the loading flag is lowered on
            // every path.
            isLoading.value = false
        }
    }
}
