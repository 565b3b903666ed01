/*
 * Orders video files by size, smallest first, for sorting or picking the smallest or largest file.
 */
package com.ralderel.mediaplayer.fragment

import com.ralderel.mediaplayer.model.VideoFile

internal class VideoFileSizeComparator : Comparator<VideoFile> {
    override fun compare(first: VideoFile, second: VideoFile): Int {
        return compareValues(first.size, second.size)
    }
}
