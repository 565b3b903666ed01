package com.ralderel.mediaplayer.model

class VideoEntry(
    var id: Int,
    var files: List<VideoFile>
) {
    /**
     * hd takes the largest file of any quality; null if files is empty or nothing matches.
     */
    fun file(setting: VidQualitySetting): VideoFile? {
        return when (setting) {
            // Return the file with the largest size
            VidQualitySetting.hd -> files.maxByOrNull { it.size }
            // Otherwise attempt to return the file with the corresponding quality
            else -> files.find { it.quality == setting }
        }
    }
}
