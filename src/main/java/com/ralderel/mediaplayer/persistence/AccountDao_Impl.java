/*
 * Implements AccountDao with Room over an Account table. Inserts replace any row that conflicts on
 * a key. One delete statement clears the table, and a read returns the first row or null. Every
 * method is a suspend call sent through CoroutinesRoom.execute, which runs the block off the
 * caller and resumes the continuation with the result. The memberships list is stored in one text
 * column, and the same AccountConverter field turns it to text on insert and back to a list on
 * read. The insert adapter and the delete statement are built once in the constructor and reused
 * on later calls.
 */
package com.ralderel.mediaplayer.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralderel.mediaplayer.model.Account;
import com.ralderel.mediaplayer.model.AccountConverter;
import com.ralderel.mediaplayer.model.Membership;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for Account, so bind must fill its seven placeholders in
  // the same order as the column list.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // One converter instance serves both directions, so the text written in bind must be text that
  // toMemberships can read back.
  private final AccountConverter __accountConverter = new AccountConverter();

  // Shared DELETE statement: each use must acquire it and later release it so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 7 in bind below, so adding or moving
        // a column means changing both places.
        return "INSERT OR REPLACE INTO `Account` (`id`,`nicename`,`email`,`registeredDate`,`displayname`,`userAvatar`,`memberships`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        // id is bound with no null branch. Each string field below binds SQL NULL when its getter
        // returns null, not an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getNicename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNicename());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getRegisteredDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegisteredDate());
        }
        if (value.getDisplayname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayname());
        }
        if (value.getUserAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserAvatar());
        }
        // Memberships are flattened into one text value. If the converter returns null, column 7
        // is stored as NULL, and a later read passes null back to toMemberships.
        final String _tmp = __accountConverter.toString(value.getMemberships());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Account";
        return _query;
      }
    };
  }

  @Override
  public Object insertAccount(final Account account, final Continuation<? super Unit> continuation) {
    // The true flag runs this block as transactional work. The coroutine resumes with Unit once
    // the block returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after insert returns, so an exception makes
        // endTransaction roll back instead of commit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccount.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object nukeTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
          // Removes every row. On an empty table it still succeeds, with zero rows changed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAccount(final Continuation<? super Account> continuation) {
    // There is no WHERE or LIMIT, so every row is selected but only the first is mapped.
    final String _sql = "SELECT * FROM Account";
    // Takes zero bind arguments. The pooled query object is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read outside a transaction. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so the table's column order doesn't matter. A
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNicename = CursorUtil.getColumnIndexOrThrow(_cursor, "nicename");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfRegisteredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredDate");
          final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayname");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfMemberships = CursorUtil.getColumnIndexOrThrow(_cursor, "memberships");
          final Account _result;
          // Example: on an empty table moveToFirst returns false and the caller gets null. With
          // three rows, only the first becomes an Account.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNicename;
            // Each nullable text column is checked with isNull first, so a stored NULL becomes a
            // null field.
            if (_cursor.isNull(_cursorIndexOfNicename)) {
              _tmpNicename = null;
            } else {
              _tmpNicename = _cursor.getString(_cursorIndexOfNicename);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpRegisteredDate;
            if (_cursor.isNull(_cursorIndexOfRegisteredDate)) {
              _tmpRegisteredDate = null;
            } else {
              _tmpRegisteredDate = _cursor.getString(_cursorIndexOfRegisteredDate);
            }
            final String _tmpDisplayname;
            if (_cursor.isNull(_cursorIndexOfDisplayname)) {
              _tmpDisplayname = null;
            } else {
              _tmpDisplayname = _cursor.getString(_cursorIndexOfDisplayname);
            }
            final String _tmpUserAvatar;
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _tmpUserAvatar = null;
            } else {
              _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMemberships)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMemberships);
            }
            final List<Membership> _tmpMemberships;
            // toMemberships receives null when the column is NULL. What it returns in that case is
            // up to AccountConverter.
            _tmpMemberships = __accountConverter.toMemberships(_tmp);
            // Arguments follow the order id, nicename, email, registeredDate, displayname,
            // userAvatar, memberships, which matches the insert binding.
            _result = new Account(_tmpId,_tmpNicename,_tmpEmail,_tmpRegisteredDate,_tmpDisplayname,_tmpUserAvatar,_tmpMemberships);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to its pool whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no converters that must be supplied from outside, since AccountConverter is created
  // directly in a field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
