/*
 * Stores reported user ids in the UserReport table through Room, and exposes each operation as a
 * suspending call run by CoroutinesRoom.execute. The constructor prepares three objects bound to
 * one database: an insert-or-replace adapter, a delete-by-id adapter and a shared delete-all
 * statement. The methods reuse these objects. Each write runs inside a database transaction that
 * commits only if its statement completes. The read builds a UserReport from the id column of
 * every row.
 */
package com.ralderel.mediaplayer.persistence;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralderel.mediaplayer.model.UserReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserReportDao_Impl implements UserReportDao {
  // Database that every adapter, statement and query here is bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserReport;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserReport;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public UserReportDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an id that clashes with an existing unique key replaces that row
    // instead of failing.
    this.__insertionAdapterOfUserReport = new EntityInsertionAdapter<UserReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserReport` (`id`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserReport entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Rows are matched by id alone, so any UserReport with the same id removes the stored row; an
    // id with no row deletes nothing.
    this.__deletionAdapterOfUserReport = new EntityDeletionOrUpdateAdapter<UserReport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserReport` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserReport entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Compiled once and shared, so each use must acquire it and then release it to make it
    // available again.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserReport";
        return _query;
      }
    };
  }

  @Override
  public Object insertUserId(final UserReport reportedUser,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // setTransactionSuccessful runs only if insert returns, so an insert that throws leaves
        // endTransaction to roll back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserReport.insert(reportedUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object removeReportedUser(final UserReport reportedUser,
      final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; removing a user that was never stored is not
          // an error.
          __deletionAdapterOfUserReport.handle(reportedUser);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object nukeTable(final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired outside the transaction and released in the outer finally, so the statement is
        // returned even if beginning the transaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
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
          __preparedStmtOfNukeTable.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object getReportedUsers(final Continuation<? super List<UserReport>> cont) {
    // No filter, so every row is returned; an empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM UserReport";
    // Pooled query with zero bind arguments; it is released after the cursor closes, in the
    // callable's finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserReport>>() {
      @Override
      public List<UserReport> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result has no id column, rather than reading some other column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, so adding the rows does not grow the list.
          final List<UserReport> _result = new ArrayList<UserReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserReport _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new UserReport(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // No external type converters are needed, since the only column is an integer id.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
