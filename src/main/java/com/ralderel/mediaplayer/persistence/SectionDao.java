/*
 * Declares the storage calls for Layout rows and entry progress snapshots; each method that takes
 * a Continuation is a suspending call whose Object return carries the result or a suspension
 * marker, while nukeTable blocks.
 */
package com.ralderel.mediaplayer.persistence;

import com.ralderel.mediaplayer.model.EntryProgressSnapshot;
import com.ralderel.mediaplayer.model.Layout;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SectionDao extends BaseDAO<Layout> {
    Object insertSectionList(Layout sectionList, Continuation<? super Unit> continuation);

    Object getSectionList(int layoutValue, Continuation<? super Layout> continuation);

    public Object getSnapshots(Continuation<? super List<EntryProgressSnapshot>> continuation);

    Object updateProgressSnapshot(EntryProgressSnapshot progress, Continuation<? super Unit> continuation);

    public Object getProgressSnapshot(int entryId, Continuation<? super EntryProgressSnapshot> continuation);

    void nukeTable();
}
