/*
 * Drives a layout screen from the section repository. The trigger LiveData set by
 * fetchsectionList, search and getSnapshots are switch-mapped into IO-dispatched liveData blocks,
 * which re-emit the flows the repository returns. Default and search results both feed
 * layoutLiveData, so whichever source emitted last is what observers see. isLoading is raised on
 * each fetch or search trigger and lowered by repository callbacks, and error messages go to
 * toastLiveData.
 */
package com.ralderel.mediaplayer.ui.main

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.model.Layout
import com.ralderel.mediaplayer.repository.SectionRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class LayoutViewModel @Inject constructor(private val sectionRepository: SectionRepository) : LiveCoroutinesViewModel() {
    private val searchFetchingLiveData = MutableLiveData<String>()
    private val sectionFetchingLiveData = MutableLiveData<Unit>()
    private val progressSnapshotFetchLiveData = MutableLiveData<Unit>()
    val layoutLiveData = MediatorLiveData<Layout>()
    /**
     * Empty means no search is active; search and cancelSearch keep this in step.
     */
    var lastSearchTerm = ""
    val isLoading = ObservableBoolean(false)
    val toastLiveData = MutableLiveData<String>()
    /**
     * Both fetch blocks read this when they run, so fetchsectionList assigns it before firing the
     * trigger.
     */
    var layoutStyle: LayoutStyle = LayoutStyle.SHOWS
    
    val progressSnapshotLiveData: LiveData<List<EntryProgressSnapshot>> = progressSnapshotFetchLiveData.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                val data = sectionRepository.getSnapshots().asLiveData()
                emitSource(
                    data
                )
            }
        }


    private val defaultLayoutLiveData: LiveData<Layout> = sectionFetchingLiveData.switchMap {
            // Set when the trigger fires; the onSuccess and onError callbacks clear it.
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // The search term is left at its default value
                val data = sectionRepository.fetchSectionList(layoutStyle,
                    onSuccess = { isLoading.set(false) },
                    onError = {
                        isLoading.set(false)
                        toastLiveData.postValue(it)
                    }

                ).asLiveData()
                emitSource(
                    data
                )
            }
        }

    private val searchLiveData: LiveData<Layout> = searchFetchingLiveData.switchMap {
            isLoading.set(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // Unlike the default fetch, the error callback here only posts the message and
                // does not touch isLoading.
                val data = sectionRepository.fetchSectionList(layoutStyle, it,
                    { isLoading.set(false) },
                    { toastLiveData.postValue(it) }
                ).asLiveData()
                emitSource(
                    data
                )
            }
        }

    /**
     * Both results go into one mediator, which only starts its sources while it is itself
     * observed.
     */
    init {
        layoutLiveData.addSource(defaultLayoutLiveData) {
            layoutLiveData.value = it
        }
        layoutLiveData.addSource(searchLiveData) {
            layoutLiveData.value = it
        }
    }

    fun getSnapshots() {
        // Setting Unit again still re-runs the switchMap, because MutableLiveData dispatches every
        // setValue, even when the value is equal.
        progressSnapshotFetchLiveData.value = Unit
    }

    fun fetchsectionList(style: LayoutStyle) {
        layoutStyle = style
        sectionFetchingLiveData.value = Unit
    }

    fun cancelSearch() {
        lastSearchTerm = ""
        // Shows the last default layout again without refetching it; if none has loaded yet, this
        // sets null.
        layoutLiveData.value = defaultLayoutLiveData.value
    }

    fun search(term: String?) {
        // Null is ignored, an empty term cancels, and any other term triggers a search. For
        // example, search("") clears lastSearchTerm and shows the cached default layout.
        if(term == null){
            return
        }
        lastSearchTerm = term
        if (term == "") {
            cancelSearch()
        } else {
            searchFetchingLiveData.value = term
        }
    }


}
