/*
 * Persists Layout rows matched by their style and EntryProgressSnapshot rows matched by id,
 * through Room. LayoutStyleConverter turns a style into an integer with fromHealth and back with
 * toHealth, SectionListConverter turns sections into text, and EntryConverter turns a snapshot's
 * Entry into text. Each of these converter pairs must round-trip. The blocking insert, update and
 * nukeTable act only on Layout. The Continuation methods pass their work to
 * CoroutinesRoom.execute: reads run outside a transaction and writes inside one. Snapshots are
 * written only by updateProgressSnapshot, which inserts or replaces.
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
import com.ralderel.mediaplayer.model.EntryProgressSnapshot;
import com.ralderel.mediaplayer.model.Layout;
import com.ralderel.mediaplayer.model.LayoutStyle;
import com.ralderel.mediaplayer.model.LayoutStyleConverter;
import com.ralderel.mediaplayer.model.Section;
import com.ralderel.mediaplayer.model.SectionListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDao_Impl implements SectionDao {
  // Database shared by every statement and transaction below.
  private final RoomDatabase __db;

  // Maps LayoutStyle to the integer held in the style column; the insert, the update's SET and its
  // WHERE all use fromHealth, and reads use toHealth, so the two must agree.
  private final LayoutStyleConverter __layoutStyleConverter = new LayoutStyleConverter();

  // Turns the section list into a single text column; toSections must parse what toString writes.
  private final SectionListConverter __sectionListConverter = new SectionListConverter();

  // Turns the Entry held by each snapshot into the text stored in the entry column, and back.
  private final EntryConverter __entryConverter = new EntryConverter();

  // INSERT OR REPLACE for Layout: a row conflicting on a key or unique column is replaced instead
  // of failing.
  private final EntityInsertionAdapter<Layout> __insertionAdapterOfLayout;

  // Used only by updateProgressSnapshot; with OR REPLACE, a snapshot that conflicts with an
  // existing row overwrites it, and any other snapshot is added.
  private final EntityInsertionAdapter<EntryProgressSnapshot> __insertionAdapterOfEntryProgressSnapshot;

  // Updates the Layout row whose style equals the converted style of the given Layout.
  private final EntityDeletionOrUpdateAdapter<Layout> __updateAdapterOfLayout;

  // Shared DELETE FROM Layout statement, acquired and released around each nukeTable call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  @Override
  public void insert(final Layout item) {
    // Rejects use from inside a suspending Room transaction, where this blocking form must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Committed only when setTransactionSuccessful is reached; an exception from the adapter
      // rolls the insert back.
      __insertionAdapterOfLayout.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Layout item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the Layout and runs the UPDATE; a style that has no row changes nothing.
      __updateAdapterOfLayout.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the three statement holders once, so all later calls reuse them.
  public SectionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLayout = new EntityInsertionAdapter<Layout>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Layout` (`style`,`sections`,`modification_date`,`isFresh`,`expiryTimestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layout value) {
        // style goes first and is stored as the integer that fromHealth returns.
        stmt.bindLong(1, __layoutStyleConverter.fromHealth(value.getStyle()));
        // sections is bound without a null branch, so the converter must return a non-null string
        // for every Layout written.
        stmt.bindString(2, __sectionListConverter.toString(value.getSections()));
        stmt.bindLong(3, value.getModificationDate());
        // isFresh is stored as 1 or 0, and reads treat any non-zero value as true.
        final int _tmp_2 = value.isFresh() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getExpiryTimestamp());
      }
    };
    this.__insertionAdapterOfEntryProgressSnapshot = new EntityInsertionAdapter<EntryProgressSnapshot>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EntryProgressSnapshot` (`id`,`entry`,`progress`,`modification_date`,`isFresh`,`expiryTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntryProgressSnapshot value) {
        stmt.bindLong(1, value.getId());
        // The whole Entry is stored as text in the snapshot row, so later writes to the Entry
        // table do not change what this row holds.
        stmt.bindString(2, __entryConverter.toString(value.getEntry()));
        // progress is bound as a double; reads narrow it back with getFloat.
        stmt.bindDouble(3, value.getProgress());
        stmt.bindLong(4, value.getModificationDate());
        final int _tmp_1 = value.isFresh() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getExpiryTimestamp());
      }
    };
    this.__updateAdapterOfLayout = new EntityDeletionOrUpdateAdapter<Layout>(__db) {
      @Override
      public String createQuery() {
        // style is both set and matched. Index 1 and index 6 receive the same converted value, so
        // the row keeps its key.
        return "UPDATE OR REPLACE `Layout` SET `style` = ?,`sections` = ?,`modification_date` = ?,`isFresh` = ?,`expiryTimestamp` = ? WHERE `style` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Layout value) {
        stmt.bindLong(1, __layoutStyleConverter.fromHealth(value.getStyle()));
        stmt.bindString(2, __sectionListConverter.toString(value.getSections()));
        stmt.bindLong(3, value.getModificationDate());
        final int _tmp_2 = value.isFresh() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getExpiryTimestamp());
        stmt.bindLong(6, __layoutStyleConverter.fromHealth(value.getStyle()));
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only Layout; EntryProgressSnapshot rows are left in place.
        final String _query = "DELETE FROM Layout";
        return _query;
      }
    };
  }

  @Override
  public Object getProgressSnapshot(final int entryId,
      final Continuation<? super EntryProgressSnapshot> continuation) {
    final String _sql = "SELECT * FROM EntryProgressSnapshot WHERE id = ? ORDER BY modification_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, entryId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryProgressSnapshot>() {
      @Override
      public EntryProgressSnapshot call() throws Exception {
        // Plain read with no transaction; the columns are located by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final EntryProgressSnapshot _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            // entry is read without an isNull check and passed to toEntry, matching the insert,
            // which always binds a string.
            _tmp = _cursor.getString(_cursorIndexOfEntry);
            final Entry _tmpEntry;
            _tmpEntry = __entryConverter.toEntry(_tmp);
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            // The constructor takes id, entry and progress; the modification date, freshness flag
            // and expiry are set afterwards through setters.
            _result = new EntryProgressSnapshot(_tmpId,_tmpEntry,_tmpProgress);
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
          // The cursor is closed first, then the query is released back to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSectionList(final int layoutValue,
      final Continuation<? super Layout> continuation) {
    final String _sql = "SELECT * FROM Layout WHERE style = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, layoutValue);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Layout>() {
      @Override
      public Layout call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          final Layout _result;
          if (_cursor.moveToFirst()) {
            final LayoutStyle _tmpStyle;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStyle);
            // toHealth turns the stored integer back into a LayoutStyle.
            _tmpStyle = __layoutStyleConverter.toHealth(_tmp);
            final List<Section> _tmpSections;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSections);
            _tmpSections = __sectionListConverter.toSections(_tmp_1);
            // The Layout is built from style and sections alone; the three bookkeeping columns are
            // applied through setters below.
            _result = new Layout(_tmpStyle,_tmpSections);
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
    }, continuation);
  }

  @Override
  public Object getSnapshots(final Continuation<? super List<EntryProgressSnapshot>> continuation) {
    final String _sql = "SELECT * FROM EntryProgressSnapshot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryProgressSnapshot>>() {
      @Override
      public List<EntryProgressSnapshot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modification_date");
          final int _cursorIndexOfIsFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "isFresh");
          final int _cursorIndexOfExpiryTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTimestamp");
          // The capacity comes from getCount, and each row visited adds exactly one item.
          final List<EntryProgressSnapshot> _result = new ArrayList<EntryProgressSnapshot>(_cursor.getCount());
          // moveToNext starts from the cursor's position before the first row, so each row is
          // visited once and none is skipped.
          while (_cursor.moveToNext()) {
            final EntryProgressSnapshot _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfEntry);
            final Entry _tmpEntry;
            _tmpEntry = __entryConverter.toEntry(_tmp);
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            _item = new EntryProgressSnapshot(_tmpId,_tmpEntry,_tmpProgress);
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
    }, continuation);
  }

  @Override
  public Object insertSectionList(final Layout sectionList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLayout.insert(sectionList);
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
  public Object updateProgressSnapshot(final EntryProgressSnapshot progress,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntryProgressSnapshot.insert(progress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports that no converter instance needs to be supplied from outside; all three converters are
  // created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
