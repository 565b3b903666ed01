/*
 * Holds one parcelable rendition of a video with its quality, link, dimensions and size, and marks
 * HLS renditions as not downloadable.
 */
package com.ralderel.mediaplayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoFile (
    var quality: VidQualitySetting,
    var type: String,
    var width: Int? = null,
    var height: Int? = null,
    var link: String,
    var created_time: String,
    var fps: Int?,
    var size: Long,
    var md5: String?
) : Parcelable {
    val isDownloadable: Boolean
        get() = quality != VidQualitySetting.hls
}
