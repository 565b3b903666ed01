/*
 * Persists VideoEntry rows, each an integer id plus a list of VideoFile objects, through Room.
 * VideoConverter turns the list into a single string column on write and back into a list on read.
 * Insert and lookup run as suspending calls via CoroutinesRoom.execute, while clearing the table
 * runs on the caller's thread. The constructor builds the insert-or-replace adapter and the shared
 * delete-all statement, which the methods reuse.
 */
package com.ralderel.mediaplayer.persistence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralderel.mediaplayer.model.VideoConverter;
import com.ralderel.mediaplayer.model.VideoEntry;
import com.ralderel.mediaplayer.model.VideoFile;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVideoEntry;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // One instance encodes files in bind and decodes them in getVideoEntry, so toString and
  // toVideoFiles must stay inverse of each other.
  private final VideoConverter __videoConverter = new VideoConverter();

  public VideoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoEntry = new EntityInsertionAdapter<VideoEntry>(__db) {
      @Override
      public String createQuery() {
        // An entry whose id clashes with a stored one replaces that row, files included.
        return "INSERT OR REPLACE INTO `VideoEntry` (`id`,`files`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VideoEntry entity) {
        statement.bindLong(1, entity.getId());
        // The whole files list becomes one string in parameter 2.
        final String _tmp = __videoConverter.toString(entity.getFiles());
        statement.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoEntry";
        return _query;
      }
    };
  }

  @Override
  public Object insertVideoEntry(final VideoEntry videoEntry,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoEntry.insert(videoEntry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public void nukeTable() {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, so the shared statement is handed back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Object getVideoEntry(final int videoFileId, final Continuation<? super VideoEntry> cont) {
    // The argument is compared with the entry's id column through the single placeholder; for
    // example, 7 runs the query with id = 7.
    final String _sql = "SELECT * FROM VideoEntry WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoFileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // False marks this as a read not run in a transaction; the signal lets coroutine cancellation
    // stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoEntry>() {
      @Override
      public VideoEntry call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final VideoEntry _result;
          // Only the first row is read; with no match the result is null, and the caller receives
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<VideoFile> _tmpFiles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFiles);
            // Decodes the stored string back into the files list.
            _tmpFiles = __videoConverter.toVideoFiles(_tmp);
            _result = new VideoEntry(_tmpId, _tmpFiles);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // Reports no external converters, because this class creates its own VideoConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
