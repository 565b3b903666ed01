/*
 * Serves post data from two sources: the remote API for the home layout, category pages, single
 * posts and likes, and SectionDao for per-post progress snapshots. The suspend methods pass calls
 * straight through. The two Flow variants wrap them in requestFlow along with the caller's success
 * and error callbacks.
 */
package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.data.source.remote.RaldeRelApi
import com.ralderel.mediaplayer.model.Entry
import com.ralderel.mediaplayer.model.EntryProgressSnapshot
import com.ralderel.mediaplayer.model.HomeLayout
import com.ralderel.mediaplayer.persistence.SectionDao
import com.ralderel.mediaplayer.ui.category.CategoryResponse
import kotlinx.coroutines.flow.Flow

class EntryRepository(
    private val ttApi: RaldeRelApi,
    private val sectionDao: SectionDao
) {
    suspend fun fetchHomeLayout(): HomeLayout {
        return ttApi.homeLayout()
    }

    suspend fun fetchCategory(categoryId: Int, page: Int): CategoryResponse {
        return ttApi.fetchCategory(categoryId, page)
    }

    suspend fun fetchPost(id: Int): Entry {
        return ttApi.fetchPost(id)
    }

    suspend fun votePost(postId: Int): Boolean {
        return ttApi.likePost(postId)
    }

    suspend fun updateProgress(snapshot: EntryProgressSnapshot) {
        sectionDao.updateProgressSnapshot(snapshot)
    }

    /**
     * Yields null when the DAO returns no snapshot for postId, so callers must handle a post that
     * has no recorded progress.
     */
    suspend fun getProgress(postId: Int): Float? {
        return sectionDao.getProgressSnapshot(postId)?.progress
    }

    suspend fun getSnapshots(): List<EntryProgressSnapshot> {
        return sectionDao.getSnapshots()
    }

    fun fetchEntry(id: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Entry> =
        requestFlow(onSuccess, onError) { fetchPost(id) }

    /**
     * The one-argument call in the lambda resolves to the suspend votePost overload, not back to
     * this method.
     */
    fun votePost(postId: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<Boolean> =
        requestFlow(onSuccess, onError) { votePost(postId) }
}
