package com.ralderel.mediaplayer.ui.search

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.api.PagedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a paged post search against the remote API and exposes the results, loading flag and last
 * error as LiveData. onSearchChanged resets the results and starts a debounced search, and
 * loadNextResultsPage then appends later pages using the stored query and the last response.
 * Searches run on the IO dispatcher, so updates use postValue.
 */
class SearchViewModel(var raldeRelApi: RaldeRelApi) : ViewModel() {
    var error = MutableLiveData<Exception?>()
    var isRefreshing = MutableLiveData<Boolean>(false)
    var resultsResponse = MutableLiveData<PagedResponse<Entry>?>()
    var resultsData = MutableLiveData<List<Entry>?>()

    private var query: String? = null
    private var searchJob: Job? = null

    private suspend fun search(query: String, page: Int? = null) {
        isRefreshing.postValue(true)
        try {
            this.query = query

            val response = raldeRelApi.searchPosts(query, page)

            resultsResponse.postValue(response)
            // Appends the new page to the current list, so after a reset the list starts empty and
            // grows with each page.
            resultsData.postValue(resultsData.value.orEmpty() + response.data)

            Log.d("Search View Model", "✅ Got Search Results for \"$query\"")
        } catch (ex: Exception) {
            error.postValue(ex)
        }
        // Runs after both success and a caught exception, so the refreshing flag is cleared either
        // way.
        isRefreshing.postValue(false)
    }

    private fun searchDebounced(searchText: String, page: Int? = null) {
        searchJob?.cancel()

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // A new keystroke within 500 ms cancels this job before the request is made, so only
            // the latest text is sent.
            delay(500) // debounce timeout ms
            search(searchText, page)
        }
    }

    fun clearSearch() {
        searchJob?.cancel()
        this.resultsResponse.postValue(null)
        this.resultsData.postValue(null)
        this.query = null
    }

    fun loadNextResultsPage() {
        val query = query ?: return
        val response = resultsResponse.value ?: return

        // Fetches more only while items remain: with to = 20, total = 45 and currentPage = 1 it
        // requests page 2; once to reaches 45 it stops.
        if (response.to < response.total) {
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                search(query, response.currentPage + 1)
            }
        }
    }

    fun onSearchChanged(searchText: String) {
        this.query = searchText
        this.resultsResponse.postValue(null)
        this.resultsData.postValue(null)
        searchDebounced(searchText)
    }
}
