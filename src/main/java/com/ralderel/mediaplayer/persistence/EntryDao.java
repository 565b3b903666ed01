/*
 * Declares Entry persistence calls beyond those inherited from BaseDAO: wiping the table, loading
 * one entry by id, and a suspending insert.
 */
package com.ralderel.mediaplayer.persistence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.ralderel.mediaplayer.model.Entry;

public interface EntryDao extends BaseDAO<Entry> {

    void nukeTable();

    Object getEntry(int entryId, Continuation<? super Entry> $completion);

    Object insertEntry(Entry entry, Continuation<? super Unit> $completion);

}
