/*
 * Stores video entries, looks them up by id and clears them. Insert and lookup suspend, while
 * clearing is a plain blocking call.
 */
package com.ralderel.mediaplayer.persistence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.ralderel.mediaplayer.model.VideoEntry;

public interface VideoDao {

    Object insertVideoEntry(VideoEntry videoEntry, Continuation<? super Unit> cont);

    Object getVideoEntry(int videoFileId, Continuation<? super VideoEntry> cont);

    void nukeTable();
}
