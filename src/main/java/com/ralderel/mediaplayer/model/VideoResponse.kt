/*
 * Wraps a parcelable list of renditions and exposes the first HLS file and the largest SD and HD
 * files, each null when absent.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class VideoResponse(var files: List<VideoFile>) : Parcelable {
    val hlsFile: VideoFile?
        get() = files.find { it.quality == VidQualitySetting.hls }

    /**
     * Sorting by descending size before find yields the largest SD file; the HD getter below works
     * the same way.
     */
    val sdFile: VideoFile?
        get() = files.sortedByDescending { it.size }.find { it.quality == VidQualitySetting.sd }

    val hdFile: VideoFile?
        get() = files.sortedByDescending { it.size }.find { it.quality == VidQualitySetting.hd }

    /**
     * The [VideoFile] to use for casting: HLS first, then SD, then HD.
     */
    fun getCastFile(): VideoFile? {
        return hlsFile ?: sdFile ?: hdFile
    }
}
