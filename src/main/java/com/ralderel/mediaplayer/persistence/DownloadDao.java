/*
 * Room access to stored video downloads, written as Kotlin suspend functions seen from Java. Each
 * Object-returning method takes a Continuation and delivers its result through it. getAllObserved
 * instead returns a Flow that emits the full download list. Downloads are found or removed by a
 * string id, an entry id or an Entry.
 */
package com.ralderel.mediaplayer.persistence;

import com.ralderel.mediaplayer.model.Entry;
import com.ralderel.mediaplayer.model.VideoDownload;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DownloadDao {

    Object insertVideoDownload(VideoDownload downloadVideoItem, Continuation<? super Unit> continuation);

    Object insertVideoDownloadIfNotExist(VideoDownload downloadVideoItem, Continuation<? super Unit> continuation);

    Flow<List<VideoDownload>> getAllObserved();

    Object getDownload(String id, Continuation<? super VideoDownload> continuation);

    Object getAll(Continuation<? super List<VideoDownload>> continuation);

    Object getVideoDownload(String obfuscatedId, Continuation<? super VideoDownload> continuation);

    Object getVideoDownloadByEntryId(int entryId, Continuation<? super VideoDownload> continuation);

    Object removeDownload(String obfuscatedId, Continuation<? super Unit> continuation);

    /**
     * Overload of the string-id removal that takes the Entry itself.
     */
    Object removeDownload(Entry entry, Continuation<? super Unit> continuation);
}
