/*
 * Exposes inbox entries as a paged stream with five-entry pages, cached in the view-model scope so
 * that collectors share pages already loaded. The pager's factory returns whatever data source the
 * field holds at that moment. Because of that, invalidate can swap in a fresh source built from
 * the client and then invalidate the old one, which makes the pager ask the factory again.
 */
package com.ralderel.mediaplayer.ui.inbox

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.InboxEntry
import com.ralderel.mediaplayer.network.InboxClient
import com.ralderel.mediaplayer.repository.InboxDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InboxViewModel @Inject constructor(
    private var inboxDataSource: InboxDataSource,
    private val inboxClient: InboxClient
) :
    LiveCoroutinesViewModel() {
    val isLoading = ObservableBoolean(false)

    val toastLiveData = MutableLiveData<String>()

    val listData: Flow<PagingData<InboxEntry>> = Pager(
        config = PagingConfig(pageSize = 5),
        pagingSourceFactory = { inboxDataSource }
    ).flow
        .cachedIn(viewModelScope)

    fun invalidate() {
        val oldDataSource = inboxDataSource
        // The new source is stored before the old one is invalidated, because the invalidation
        // makes the pager call the factory, and that call must find a fresh, unused source.
        inboxDataSource = InboxDataSource(inboxClient)
        oldDataSource.invalidate()
    }
}
