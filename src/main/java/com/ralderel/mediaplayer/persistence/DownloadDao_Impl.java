/*
 * Maps VideoDownload objects to rows of the VideoDownload table through Room, and maps rows back
 * into objects. Writes use two insert statements, one that skips a clashing row and one that
 * overwrites it, plus two delete statements keyed by url or by the entry text; each write runs as
 * a suspending call inside a transaction. Reads bind their arguments into a pooled query and walk
 * a cursor. Each object is rebuilt from five constructor columns plus three setter columns, and
 * the cursor and query are released afterwards. One EntryConverter turns the Entry column to and
 * from text on both paths, so stored and queried entry text must come from it.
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

import com.ralderel.mediaplayer.model.Entry;
import com.ralderel.mediaplayer.model.EntryConverter;
import com.ralderel.mediaplayer.model.VideoDownload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Database handle shared by every statement and query below; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Insert statement with OR IGNORE: when the new row clashes with an existing one on a unique
  // key, nothing is written and no error is raised. Used by insertVideoDownloadIfNotExist.
  private final EntityInsertionAdapter<VideoDownload> __insertionAdapterOfVideoDownload;

  // Insert statement with OR REPLACE: a clashing row is deleted and the new values are written, so
  // this is the overwrite path used by insertVideoDownload.
  private final EntityInsertionAdapter<VideoDownload> __insertionAdapterOfVideoDownload_1;

  // Reusable compiled DELETE keyed by url; it is acquired and released around each
  // removeDownload(String) call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveDownload;

  // Reusable compiled DELETE keyed by the entry column text, used by removeDownload(Entry).
  private final SharedSQLiteStatement __preparedStmtOfRemoveDownload_1;

  // Single converter instance used both to write and to read the entry column; the delete and the
  // lookup by entry only match when the text it produces is identical to what was stored.
  private final EntryConverter __entryConverter = new EntryConverter();

  // Only builds the four statement holders; no SQL runs here.
  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoDownload = new EntityInsertionAdapter<VideoDownload>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers 1 to 8 that bind fills, so adding a
        // column means changing both lists together.
        return "INSERT OR IGNORE INTO `VideoDownload` (`url`,`size`,`entryId`,`entry`,`progress`,`modification_date`,`isFresh`,`expiryTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDownload value) {
        // Positions follow the column list in createQuery; url and the entry text are bound as
        // strings, and the other values as integers.
        stmt.bindString(1, value.getUrl());
        stmt.bindLong(2, value.getSize());
        // A null entryId is stored as SQL NULL, so the row can exist without a linked entry; the
        // readers turn that NULL back into a null Integer.
        if (value.getEntryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEntryId());
        }
        // The Entry object is stored as text produced by the converter, and it is read back with
        // toEntry.
        final String _tmp = __entryConverter.toString(value.getEntry());
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getModificationDate());
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        final int _tmp_1 = value.isFresh() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getExpiryTimestamp());
      }
    };
    // Same bindings as the ignore adapter, and only the conflict clause in the query differs, so
    // edits to one bind method must be mirrored in the other.
    this.__insertionAdapterOfVideoDownload_1 = new EntityInsertionAdapter<VideoDownload>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VideoDownload` (`url`,`size`,`entryId`,`entry`,`progress`,`modification_date`,`isFresh`,`expiryTimestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoDownload value) {
        stmt.bindString(1, value.getUrl());
        stmt.bindLong(2, value.getSize());
        if (value.getEntryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEntryId());
        }
        final String _tmp = __entryConverter.toString(value.getEntry());
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getModificationDate());
        final int _tmp_1 = value.isFresh() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getExpiryTimestamp());
      }
    };
    // Holds the url delete; the compiled statement is shared, so callers must acquire it and
    // release it when done.
    this.__preparedStmtOfRemoveDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoDownload WHERE url = ?";
        return _query;
      }
    };
    // Holds the entry-text delete; the bound value has to be converter output to match stored
    // rows.
    this.__preparedStmtOfRemoveDownload_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoDownload WHERE entry = ?";
        return _query;
      }
    };
  }

  // Writes the download, overwriting any row that clashes on a unique key, and suspends until the
  // transaction commits.
  @Override
  public Object insertVideoDownload(final VideoDownload videoDownload,
      Continuation<? super Unit> $completion) {
    // Passing true runs the callable in Room's transaction context, and the explicit transaction
    // below still marks its own success.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoDownload_1.insert(videoDownload);
          // Marking success before endTransaction is what commits; if insert throws, this step is
          // skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction even on failure, so the database is not left with an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts only when no clashing row exists; an existing download with the same key keeps all its
  // current values, including progress.
  @Override
  public Object insertVideoDownloadIfNotExist(final VideoDownload videoDownload,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoDownload.insert(videoDownload);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every row whose url equals the argument; deleting a url that has no row is not an
  // error.
  @Override
  public Object removeDownload(final String url, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken from its holder before binding and given back in the outer
        // finally, even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownload.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, url);
        try {
          // Binding happens before the transaction starts, so only the delete itself runs between
          // begin and end.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveDownload.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes rows whose entry column equals the converter's text for the given Entry, so two
  // entries that convert to the same text are treated as one.
  @Override
  public Object removeDownload(final Entry entry, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownload_1.acquire();
        int _argIndex = 1;
        // Converting here with the same converter used on insert is what lets the equality test in
        // the WHERE clause match.
        final String _tmp = __entryConverter.toString(entry);
        _stmt.bindString(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveDownload_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one download by url and suspends until it is loaded; the result is null when no row
  // matches.
  @Override
  public Object getVideoDownload(final String url, Continuation<? super VideoDownload> $completion) {
    final String _sql = "SELECT * FROM VideoDownload WHERE url = ?";
    // Takes a pooled query object with room for one argument; it goes back to the pool in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoDownload>() {
      @Override
      public VideoDownload call() throws Exception {
        // The cursor is read in place without a copy, and it is closed in the finally block along
        // with releasing the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final VideoDownload _result;
          // Only the first row is used: if the url matches several rows the rest are ignored, and
          // an empty result yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpEntryId;
            // Checked first so that a SQL NULL comes back as a null Integer rather than as a
            // number read from the empty column.
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
            }
            final Entry _tmpEntry;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntry);
            // Turns the stored text back into an Entry, using the same converter that was used
            // when writing.
            _tmpEntry = __entryConverter.toEntry(_tmp);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            // The constructor takes only the first five columns. Modification date, freshness and
            // expiry are applied afterwards through setters, replacing whatever the constructor
            // set for them.
            _result = new VideoDownload(_tmpUrl,_tmpSize,_tmpEntryId,_tmpEntry,_tmpProgress);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
            final boolean _tmpIsFresh;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFresh);
            // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
            _tmpIsFresh = _tmp_1 != 0;
            _result.setFresh(_tmpIsFresh);
            final long _tmpExpiryTimestamp;
            _tmpExpiryTimestamp = _cursor.getLong(_cursorIndexOfExpiryTimestamp);
            _result.setExpiryTimestamp(_tmpExpiryTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether reading succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same lookup, keyed by the integer entryId; rows whose entryId is NULL never match, since NULL
  // = ? is not true in SQL.
  @Override
  public Object getVideoDownloadByEntryId(final int entryId,
      Continuation<? super VideoDownload> $completion) {
    final String _sql = "SELECT * FROM VideoDownload WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a 64-bit integer, which matches how entryId is written by the
    // insert adapters.
    _statement.bindLong(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoDownload>() {
      @Override
      public VideoDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final VideoDownload _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
            }
            final Entry _tmpEntry;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntry);
            _tmpEntry = __entryConverter.toEntry(_tmp);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result = new VideoDownload(_tmpUrl,_tmpSize,_tmpEntryId,_tmpEntry,_tmpProgress);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
            final boolean _tmpIsFresh;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFresh);
            _tmpIsFresh = _tmp_1 != 0;
            _result.setFresh(_tmpIsFresh);
            final long _tmpExpiryTimestamp;
            _tmpExpiryTimestamp = _cursor.getLong(_cursorIndexOfExpiryTimestamp);
            _result.setExpiryTimestamp(_tmpExpiryTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every download row once, in whatever order the database returns them, since the query
  // has no ORDER BY.
  @Override
  public Object getAll(Continuation<? super List<VideoDownload>> $completion) {
    final String _sql = "SELECT * FROM VideoDownload";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoDownload>>() {
      @Override
      public List<VideoDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          // Capacity is preset to the row count so the list does not grow while filling; an empty
          // table gives an empty list, not null.
          final List<VideoDownload> _result = new ArrayList<VideoDownload>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row exactly once.
          while(_cursor.moveToNext()) {
            final VideoDownload _item;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
            }
            final Entry _tmpEntry;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntry);
            _tmpEntry = __entryConverter.toEntry(_tmp);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideoDownload(_tmpUrl,_tmpSize,_tmpEntryId,_tmpEntry,_tmpProgress);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            final boolean _tmpIsFresh;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFresh);
            _tmpIsFresh = _tmp_1 != 0;
            _item.setFresh(_tmpIsFresh);
            final long _tmpExpiryTimestamp;
            _tmpExpiryTimestamp = _cursor.getLong(_cursorIndexOfExpiryTimestamp);
            _item.setExpiryTimestamp(_tmpExpiryTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that re-runs the full-table query whenever Room marks the VideoDownload table
  // as changed, emitting a fresh list each time.
  @Override
  public Flow<List<VideoDownload>> getAllObserved() {
    final String _sql = "SELECT * FROM VideoDownload";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is what Room watches, so writes to other tables do not trigger a new
    // emission; the false flag means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"VideoDownload"}, new Callable<List<VideoDownload>>() {
      @Override
      public List<VideoDownload> call() throws Exception {
        // The same query object is reused on every emission, which is why it is not released
        // inside this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final List<VideoDownload> _result = new ArrayList<VideoDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoDownload _item;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
            }
            final Entry _tmpEntry;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntry);
            _tmpEntry = __entryConverter.toEntry(_tmp);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideoDownload(_tmpUrl,_tmpSize,_tmpEntryId,_tmpEntry,_tmpProgress);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _item.setModificationDate(_tmpModificationDate);
            final boolean _tmpIsFresh;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFresh);
            _tmpIsFresh = _tmp_1 != 0;
            _item.setFresh(_tmpIsFresh);
            final long _tmpExpiryTimestamp;
            _tmpExpiryTimestamp = _cursor.getLong(_cursorIndexOfExpiryTimestamp);
            _item.setExpiryTimestamp(_tmpExpiryTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object must stay alive for later
          // runs.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the JVM finalizes this callable, because the query is
      // needed for the whole life of the flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Finds one download by its entry column; the argument is compared as raw text, so callers must
  // pass the converter's string form of the Entry to get a match.
  @Override
  public Object getDownload(final String entry, Continuation<? super VideoDownload> $completion) {
    final String _sql = "SELECT * FROM VideoDownload WHERE entry = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entry);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoDownload>() {
      @Override
      public VideoDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final VideoDownload _result;
          // As in the other single-row lookups, only the first matching row is returned, or null
          // when none match.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final Integer _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
            }
            final Entry _tmpEntry;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEntry);
            _tmpEntry = __entryConverter.toEntry(_tmp_1);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result = new VideoDownload(_tmpUrl,_tmpSize,_tmpEntryId,_tmpEntry,_tmpProgress);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
            final boolean _tmpIsFresh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFresh);
            _tmpIsFresh = _tmp_2 != 0;
            _result.setFresh(_tmpIsFresh);
            final long _tmpExpiryTimestamp;
            _tmpExpiryTimestamp = _cursor.getLong(_cursorIndexOfExpiryTimestamp);
            _result.setExpiryTimestamp(_tmpExpiryTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports no type converter classes, since the EntryConverter used here is created inside this
  // class rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
