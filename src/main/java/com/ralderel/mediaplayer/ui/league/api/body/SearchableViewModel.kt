/*
 * Base view model for debounced, paged search. A non-empty query change wipes the current results,
 * stores the payload as active and schedules onSearch after 500 ms. An empty query clears
 * everything instead. Subclasses supply onSearch. loadNextResultsPage proceeds only once
 * searchPagedResponse holds a response and an active payload exists.
 */
package com.ralderel.mediaplayer.ui.league.api.body

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.api.PagedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SearchableViewModel<T> : ViewModel() {
  var activePayload: SearchPayload? = null
  private var searchJob: Job? = null
  var isSearching = mutableStateOf(false)
  var searchResults = mutableStateListOf<T>()
  var searchPagedResponse = mutableStateOf<PagedResponse<T>?>(null)

  private fun searchDebounced(payload: SearchPayload) {
    // Cancelling the pending job restarts the 500 ms wait, so only the last change within that
    // window reaches onSearch.
    searchJob?.cancel()
    searchJob =
      viewModelScope.launch(Dispatchers.Main) {
        delay(500L) // debounce timeOut
        onSearch(payload)
      }
  }

  open fun onSearch(searchPayload: SearchPayload) {}

  fun onSearchChanged(searchPayload: SearchPayload) {
    if (searchPayload.query.isEmpty()) {
      clearSearch()
      return
    }

    // Results are cleared at once, before the delayed search runs.
    searchPagedResponse.value = null
    searchResults.clear()
    activePayload = searchPayload
    searchDebounced(searchPayload)
  }

  fun clearSearch() {
    searchJob?.cancel()
    activePayload = null
    searchPagedResponse.value = null
    searchResults.clear()
  }

  fun loadNextResultsPage() {
    val activePayload = activePayload ?: return
    val paged = searchPagedResponse.value ?: return

    // return if we are on / are after the last page
    if (paged.to >= paged.total) return

    // This builds a payload with page + 1 from the stored one, with no debounce. For example,
    // to=40 of total=45 passes the check above and requests page 2 when the active payload is on
    // page 1.
    viewModelScope.launch(Dispatchers.Main) {
      onSearch(
        searchPayload =
          SearchPayload(
            id = activePayload.id,
            query = activePayload.query,
            page = activePayload.page + 1,
          ),
      )
    }
  }

  data class SearchPayload(
    var id: Int,
    var query: String,
    var page: Int = 1,
  )
}
