/*
 * Implements CommentDao with Room over a CommentPage table, where each page's comment list is kept
 * as one text column through CommentConverter. Inserts replace a conflicting row. Reads return the
 * first row whose offset, post id and sort all match, or null. Insert and read are suspend calls
 * sent through CoroutinesRoom.execute, while nukeTable blocks its caller and refuses to run inside
 * a suspending transaction. The insert adapter and the delete statement are built once in the
 * constructor and reused.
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

import com.ralderel.mediaplayer.model.Comment;
import com.ralderel.mediaplayer.model.CommentConverter;
import com.ralderel.mediaplayer.model.CommentPage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommentPage> __insertionAdapterOfCommentPage;

  private final CommentConverter __commentConverter = new CommentConverter();

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentPage = new EntityInsertionAdapter<CommentPage>(__db) {
      @Override
      public String createQuery() {
        // bind fills indexes 1 to 4 in this column order. offset is backquoted because it is an
        // SQL keyword.
        return "INSERT OR REPLACE INTO `CommentPage` (`postID`,`offset`,`sort`,`comments`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentPage value) {
        // The three numeric fields have no null branch. Only the converted comments text can be
        // bound as NULL.
        stmt.bindLong(1, value.getPostID());
        stmt.bindLong(2, value.getOffset());
        stmt.bindLong(3, value.getSort());
        // Comments become one text value. A null from the converter stores NULL, and toComments
        // later receives that as null.
        final String _tmp = __commentConverter.toString(value.getComments());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CommentPage";
        return _query;
      }
    };
  }

  @Override
  public Object insertCommentPage(final CommentPage commentPage,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Commit is marked only after insert returns. If insert throws, endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentPage.insert(commentPage);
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
    // Unlike the insert and the read, this runs on the calling thread and blocks until the delete
    // ends. It throws if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Object getCommentPage(final int offset, final int postID, final int sort,
      final Continuation<? super CommentPage> continuation) {
    final String _sql = "SELECT * FROM CommentPage WHERE `offset` = ? AND postID = ? AND sort = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Indexes are 1-based. The parameter order offset, postID, sort differs from the column order
    // postID, offset, sort, so each value must match its own placeholder.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sort);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs without a transaction. The cancellation signal lets a cancelled coroutine stop
    // the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentPage>() {
      @Override
      public CommentPage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostID = CursorUtil.getColumnIndexOrThrow(_cursor, "postID");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final CommentPage _result;
          // Example: offset 20, postID 7 and sort 1 with no matching row return null. If several
          // rows match, only the first is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpPostID;
            _tmpPostID = _cursor.getInt(_cursorIndexOfPostID);
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfComments);
            }
            final List<Comment> _tmpComments;
            // toComments receives null when the comments column is NULL.
            _tmpComments = __commentConverter.toComments(_tmp);
            _result = new CommentPage(_tmpPostID,_tmpOffset,_tmpSort,_tmpComments);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes and the query returns to its pool whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no externally supplied converters, since CommentConverter is created directly in a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
