package com.ralderel.mediaplayer.model

import com.ralderel.mediaplayer.persistence.BaseModel

/** Stores the playback progress of an Entry */
data class EntryProgressSnapshot(
        var id: Int,
        var entry: Entry,
        var progress: Float
): BaseModel()
