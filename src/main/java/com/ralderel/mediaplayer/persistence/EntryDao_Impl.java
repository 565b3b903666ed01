/*
 * Stores and loads Entry rows in the Entry table through Room, turning each Entry into sixteen
 * bound columns and rebuilding it from a cursor. The blocking insert, update and nukeTable run on
 * the caller's thread, each inside its own transaction. getEntry and insertEntry are handed to
 * CoroutinesRoom.execute and later resume the given continuation. All writes reuse adapters built
 * once in the constructor. The one EntryConverter field turns the images map, category list and
 * nested video objects into text on write and parses them on read, so any change to its format
 * affects both directions at once.
 */
package com.ralderel.mediaplayer.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderel.mediaplayer.model.Entry;
import com.ralderel.mediaplayer.model.EntryConverter;
import com.ralderel.mediaplayer.model.VideoDetail;
import com.ralderel.mediaplayer.model.VideoResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao_Impl implements EntryDao {
  // Database that every statement and transaction goes through; each adapter is also built against
  // it so its SQL runs on the same connection pool.
  private final RoomDatabase __db;

  // Single converter shared by the insert, update and read paths; the text its toString overloads
  // write for images, videoDetail, categoryIDs and videoData must be what toImages, toVidDetail,
  // toIntList and toVideoResponse parse back.
  private final EntryConverter __entryConverter = new EntryConverter();

  // Writes a whole Entry with INSERT OR REPLACE, so a row that conflicts on a key or unique column
  // is overwritten instead of making the insert fail.
  private final EntityInsertionAdapter<Entry> __insertionAdapterOfEntry;

  // Rewrites every column of the row whose id equals the given Entry's id; when no row has that
  // id, nothing changes.
  private final EntityDeletionOrUpdateAdapter<Entry> __updateAdapterOfEntry;

  // Reusable DELETE FROM Entry statement; every acquire must be matched by a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  @Override
  public void insert(final Entry item) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking form
    // must not be used.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; an exception from the
    // adapter skips it, and endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntry.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Entry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Entry and runs the UPDATE; the affected row count it reports is not used
      // here.
      __updateAdapterOfEntry.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the three statement holders once, so every later call reuses them instead of building
  // new SQL.
  public EntryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntry = new EntityInsertionAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow this column order, and bind below must fill indexes 1 to 16 in
        // exactly the same order; for example, index 14 must be modification_date.
        return "INSERT OR REPLACE INTO `Entry` (`id`,`name`,`postDateGMT`,`videoDuration`,`commentCount`,`votes`,`images`,`isOnDemand`,`synopsis`,`videoDetail`,`categoryIDs`,`link`,`videoData`,`modification_date`,`isFresh`,`expiryTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        stmt.bindLong(1, value.getId());
        // name, postDateGMT and link are bound with bindString and no null branch, so each Entry
        // written must have them non-null or binding throws.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getPostDateGMT());
        if (value.getVideoDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoDuration());
        }
        stmt.bindLong(5, value.getCommentCount());
        stmt.bindLong(6, value.getVotes());
        // Converted columns are stored as text; a null result is stored as SQL NULL so that
        // getEntry can pass null back to the converter.
        final String _tmp = __entryConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Booleans are stored as integers, true as 1 and false as 0; getEntry treats any non-zero
        // value as true.
        final int _tmp_1 = value.isOnDemand() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getSynopsis() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSynopsis());
        }
        final String _tmp_2 = __entryConverter.toString(value.getVideoDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __entryConverter.toString(value.getCategoryIDs());
        // categoryIDs has no null branch, so the converter must return a non-null string for every
        // list an Entry holds.
        stmt.bindString(11, _tmp_3);
        stmt.bindString(12, value.getLink());
        final String _tmp_4 = __entryConverter.toString(value.getVideoData());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        stmt.bindLong(14, value.getModificationDate());
        final int _tmp_5 = value.isFresh() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        stmt.bindLong(16, value.getExpiryTimestamp());
      }
    };
    this.__updateAdapterOfEntry = new EntityDeletionOrUpdateAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched. Index 1 and index 17 receive the same getId() value, so the
        // row keeps its key.
        return "UPDATE OR REPLACE `Entry` SET `id` = ?,`name` = ?,`postDateGMT` = ?,`videoDuration` = ?,`commentCount` = ?,`votes` = ?,`images` = ?,`isOnDemand` = ?,`synopsis` = ?,`videoDetail` = ?,`categoryIDs` = ?,`link` = ?,`videoData` = ?,`modification_date` = ?,`isFresh` = ?,`expiryTimestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getPostDateGMT());
        if (value.getVideoDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoDuration());
        }
        stmt.bindLong(5, value.getCommentCount());
        stmt.bindLong(6, value.getVotes());
        final String _tmp = __entryConverter.toString(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1 = value.isOnDemand() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getSynopsis() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSynopsis());
        }
        final String _tmp_2 = __entryConverter.toString(value.getVideoDetail());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __entryConverter.toString(value.getCategoryIDs());
        stmt.bindString(11, _tmp_3);
        stmt.bindString(12, value.getLink());
        final String _tmp_4 = __entryConverter.toString(value.getVideoData());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        stmt.bindLong(14, value.getModificationDate());
        final int _tmp_5 = value.isFresh() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        stmt.bindLong(16, value.getExpiryTimestamp());
        // Value for WHERE id = ?, taken from the same Entry; an Entry whose id has no row updates
        // nothing.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Entry row but keeps the table and its schema.
        final String _query = "DELETE FROM Entry";
        return _query;
      }
    };
  }

  @Override
  public Object getEntry(final int entryID, final Continuation<? super Entry> continuation) {
    final String _sql = "SELECT * FROM Entry WHERE id = ?";
    // Pooled query object with one argument slot; the finally block below releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entryID);
    // Lets cancelling the coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a plain read, with no transaction around it. The Object returned is either the
    // Entry or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Entry>() {
      @Override
      public Entry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter; a
          // missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPostDateGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "postDateGMT");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfIsOnDemand = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnDemand");
          final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
          final int _cursorIndexOfVideoDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDetail");
          final int _cursorIndexOfCategoryIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIDs");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfVideoData = CursorUtil.getColumnIndexOrThrow(_cursor, "videoData");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final Entry _result;
          // Only the first row is read and any further rows are ignored; an empty cursor yields
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPostDateGMT;
            _tmpPostDateGMT = _cursor.getString(_cursorIndexOfPostDateGMT);
            final String _tmpVideoDuration;
            if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
              _tmpVideoDuration = null;
            } else {
              _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
            }
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            final int _tmpVotes;
            _tmpVotes = _cursor.getInt(_cursorIndexOfVotes);
            final String _tmp;
            // Nullable text columns are checked with isNull first, so the converter receives null
            // for SQL NULL.
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final Map<String, String> _tmpImages;
            _tmpImages = __entryConverter.toImages(_tmp);
            final boolean _tmpIsOnDemand;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnDemand);
            _tmpIsOnDemand = _tmp_1 != 0;
            final String _tmpSynopsis;
            if (_cursor.isNull(_cursorIndexOfSynopsis)) {
              _tmpSynopsis = null;
            } else {
              _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVideoDetail)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVideoDetail);
            }
            final VideoDetail _tmpVideoDetail;
            _tmpVideoDetail = __entryConverter.toVidDetail(_tmp_2);
            final String _tmp_3;
            // categoryIDs, like name, postDateGMT and link, is read without an isNull check,
            // matching the write side that always binds a string there.
            _tmp_3 = _cursor.getString(_cursorIndexOfCategoryIDs);
            final List<Integer> _tmpCategoryIDs;
            _tmpCategoryIDs = __entryConverter.toIntList(_tmp_3);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVideoData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVideoData);
            }
            final VideoResponse _tmpVideoData;
            _tmpVideoData = __entryConverter.toVideoResponse(_tmp_4);
            // The constructor takes the 13 content fields; modification_date, isFresh and
            // expiryTimestamp are set afterwards through setters.
            _result = new Entry(_tmpId,_tmpName,_tmpPostDateGMT,_tmpVideoDuration,_tmpCommentCount,_tmpVotes,_tmpImages,_tmpIsOnDemand,_tmpSynopsis,_tmpVideoDetail,_tmpCategoryIDs,_tmpLink,_tmpVideoData);
            final long _tmpModificationDate;
            _tmpModificationDate = _cursor.getLong(_cursorIndexOfModificationDate);
            _result.setModificationDate(_tmpModificationDate);
            final boolean _tmpIsFresh;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFresh);
            _tmpIsFresh = _tmp_5 != 0;
            _result.setFresh(_tmpIsFresh);
            final long _tmpExpiryTimestamp;
            _tmpExpiryTimestamp = _cursor.getLong(_cursorIndexOfExpiryTimestamp);
            _result.setExpiryTimestamp(_tmpExpiryTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, which hands the query back to
          // Room's pool for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertEntry(final Entry entry, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntry.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The outer try releases the shared statement even if beginTransaction or the delete throws.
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

  // Reports that no converter instance needs to be supplied from outside; EntryConverter is
  // created directly as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
