/*
 * Loads a category and its paged posts from EntryRepository and shows them to the UI as LiveData.
 * Loading starts when the view model is built, if saved state holds a categoryId, and
 * loadNextPostsPage asks for the next page. Each fetch raises isRefreshing, stores the latest
 * response, appends that page's entries to postData and posts any exception to error.
 */
package com.ralderel.mediaplayer.ui.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.repository.EntryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryViewModel(
    var entryRepository : EntryRepository,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    var error = MutableLiveData<Exception?>()
    var isRefreshing = MutableLiveData(false)

    var categoryResponse = MutableLiveData<CategoryResponse?>()
    var postData = MutableLiveData<List<Entry>?>(listOf())

    /**
     * Kept so that later pages can be requested; it stays null when no id was saved, which turns
     * paging off.
     */
    private var categoryId : Int? = null

    init {
        savedStateHandle.get<Int>("categoryId")?.let { id ->
            categoryId = id
            viewModelScope.launch(Dispatchers.IO) {
                fetchCategory(id)
            }
        }
    }

    // Runs off the main thread, so LiveData is updated with postValue.
    private fun fetchCategory(id: Int, page: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            isRefreshing.postValue(true)

            try {
                val response = entryRepository.fetchCategory(id, page) as CategoryResponse
                categoryResponse.postValue(response)
                // Appends rather than replaces, so postData grows page by page while
                // categoryResponse holds only the latest page.
                postData.postValue(postData.value?.plus(response.posts.data)?.toList())
            }
            catch(e: Exception) {
                error.postValue(e)
            }

            isRefreshing.postValue(false)
        }
    }

    suspend fun getProgress(entryID: Int): Float? {
        return entryRepository.getProgress(entryID)
    }

    fun loadNextPostsPage() {
        val id = categoryId ?: return
        val postsResponse = categoryResponse.value?.posts ?: return

        // Fetches only while entries remain: for example, with to 20 of total 45 on page 1, it
        // requests page 2.
        if(postsResponse.to < postsResponse.total) {
            fetchCategory(id, page = postsResponse.currentPage + 1)
        }
    }
}
