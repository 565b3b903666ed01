/*
 * Supplies section layouts for a style as a flow. A non-null filter goes straight to a network
 * search. Otherwise the cached DAO copy is emitted when it is present and fresh, and if not it is
 * refetched, stored and emitted. Every outcome is also reported through the success and error
 * callbacks.
 */
package com.ralderel.mediaplayer.repository

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.model.Layout
import com.ralderel.mediaplayer.model.LayoutStyle
import com.ralderel.mediaplayer.network.SectionClient
import com.ralderel.mediaplayer.persistence.BaseDAO
import com.ralderel.mediaplayer.persistence.SectionDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SectionRepository @Inject constructor(
    private val sectionClient: SectionClient,
    private val sectionDao: SectionDao
) : Repository {

    /**
     * The flow is cold, so nothing runs until it is collected; because of flowOn, onSuccess and
     * onError run on an IO thread.
     */
    suspend fun fetchSectionList(
        style: LayoutStyle,
        filterString: String? = null,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ): Flow<Layout> = flow {
        try {
            // Any non-null filter, even an empty one, takes the search path, which neither reads
            // nor writes the cache.
            if (filterString != null) {
                sectionClient.searchSections(
                    filter = filterString,
                    style = style,
                ).suspendOnSuccess {
                    // A successful response with a null body emits nothing and calls neither
                    // callback.
                    data?.let {
                        emit(Layout(style, it))
                        onSuccess()
                    }
                }.onError {
                    onError(this.message())
                }.onException {
                    onError(this.message())
                }
            } else {
                val cachedObject = sectionDao.getSectionList(style.value)
                if (cachedObject != null && cachedObject.isFresh())
                    emit(cachedObject).also { onSuccess() }
                else {
                    sectionClient.fetchSectionList(style = style)
                        .suspendOnSuccess {
                            data?.let {
                                val newSectionList = Layout(style, sections = it)
                                // Both writes come before emit, so if either throws, emit and
                                // onSuccess are skipped and the catch reports the error.
                                BaseDAO.Companion.DAOWrapper(sectionDao).insertWithTimestapData(newSectionList)
                                sectionDao.insertSectionList(newSectionList)
                                emit(newSectionList)
                                onSuccess()
                            }
                        }.onError {
                            onError(this.message())
                        }.onException {
                            onError(this.message())
                        }
                }
            }
        } catch (e: Exception) {
            // Any exception inside the try, including one from a callback or the collector, is
            // reported only as this fixed text.
            onError("Server Error")
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the stored snapshot list once.
     */
    suspend fun getSnapshots(): Flow<List<EntryProgressSnapshot>> = flow {
        emit(sectionDao.getSnapshots())
    }.flowOn(Dispatchers.IO)
}
