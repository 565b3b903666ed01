/*
 * Fetches an entry's video files through VideoClient and wraps each result in a VideoEntry keyed
 * by the requested id.
 */
package com.ralderel.mediaplayer.repository

import com.ralderel.mediaplayer.model.VideoEntry
import com.ralderel.mediaplayer.network.VideoClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The video files of an entry, fetched by the entry's id.
 */
class VideoRepository @Inject constructor(
    private val videoClient: VideoClient
) : Repository, ClientRequest {

    /**
     * onSuccess and onError are passed to flowRequest unchanged.
     */
    suspend fun fetchEntry(id: Int, onSuccess: () -> Unit, onError: (String) -> Unit): Flow<VideoEntry> =
        flowRequest(videoClient.fetchFiles(id), onSuccess, onError).map { VideoEntry(id, it) }
}
