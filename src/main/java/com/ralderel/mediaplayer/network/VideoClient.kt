/*
 * Forwards video-file lookups by id to the injected TabletopService and returns its ApiResponse
 * unchanged.
 */
package com.ralderel.mediaplayer.network

import com.skydoves.sandwich.ApiResponse
import com.ralderel.mediaplayer.model.VideoFile

import javax.inject.Inject

class VideoClient @Inject constructor(private val tabletopService: TabletopService) {

    suspend fun fetchFiles(id: Int): ApiResponse<List<VideoFile>> = tabletopService.fetchVideoFiles(id)
}
