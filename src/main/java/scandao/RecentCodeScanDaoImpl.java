/*
 * Stores recent code scans through Room. insert adds or replaces one row and reports its row id,
 * deleteAllScannedUsers empties the table, and getAll reads every row back into entities. All
 * three are lazy: nothing touches the database until the returned Single or Completable is
 * subscribed, and each subscription repeats the work. Enums are stored by name() and rebuilt with
 * valueOf, so renaming a ConnectionStatus or ConnectionType constant makes rows already stored
 * unreadable.
 */
package scandao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.data.ConnectionStatus;

import com.dravono.apps.core.data.db.room.RecentCodeScanDao;

import entities.RecentCodeScanEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import scancode.ConnectionType;

/**
 * RecentCodeScanDao over the `RecentCodeScan` table of NonPurgeableDatabase, in the form Room's
 * compiler gives a DAO.
 */
public final class RecentCodeScanDaoImpl implements RecentCodeScanDao {
  /**
   * The shared database handle; every statement and transaction below runs on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentCodeScanEntity> __insertionAdapterOfRecentCodeScanEntity;

  /**
   * Acquired and released around each delete, so concurrent callers do not use one compiled
   * statement at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScannedUsers;

  public RecentCodeScanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentCodeScanEntity = new EntityInsertionAdapter<RecentCodeScanEntity>(__db) {
      @Override
      public String createQuery() {
        // Values bind by position 1 to 9 in this column order, and bind below must follow it. OR
        // REPLACE makes a row that clashes on a key overwrite the existing one instead of failing.
        return "INSERT OR REPLACE INTO `RecentCodeScan` (`id`,`eventId`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentCodeScanEntity value) {
        // id, firstName, lastName and type are bound without a null check. bindString rejects
        // null, so the entity must carry values there.
        stmt.bindString(1, value.getId());
        // Optional columns store SQL NULL when the property is null.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        stmt.bindString(3, value.getFirstName());
        stmt.bindString(4, value.getLastName());
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          // Status is stored as its constant's name; getAll rebuilds it with
          // ConnectionStatus.valueOf.
          stmt.bindString(8, value.getStatus().name());
        }
        stmt.bindString(9, value.getType().name());
      }
    };
    this.__preparedStmtOfDeleteAllScannedUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this matches RecentCodeScan. There is no WHERE
        // clause, so every row goes whatever its eventId.
        final String _query = "DELETE FROM recentcodescan";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final RecentCodeScanEntity user) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back. The exception then reaches the Single's onError.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the inserted row.
          long _result = __insertionAdapterOfRecentCodeScanEntity.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllScannedUsers() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScannedUsers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Callable<Void> must return a value; null stands for completion.
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllScannedUsers.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<RecentCodeScanEntity>> getAll() {
    final String _sql = "SELECT * FROM recentcodescan";
    // The argument count is 0 because the query has no placeholders. The query object is made once
    // per getAll() call, outside the callable, so every subscription to the same Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<RecentCodeScanEntity>>() {
      @Override
      public List<RecentCodeScanEntity> call() throws Exception {
        // Runs on the subscribing thread; the null argument passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<RecentCodeScanEntity> _result = new ArrayList<RecentCodeScanEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final String _tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
            final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
            final String _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
            final String _tmpCompany = _cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany);
            final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
            // A stored name with no matching constant makes valueOf throw
            // IllegalArgumentException, which fails the Single.
            final ConnectionStatus _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : ConnectionStatus.valueOf(_cursor.getString(_cursorIndexOfStatus));
            // Read without a null check, matching insert, which always writes a type.
            final ConnectionType _tmpType = ConnectionType.valueOf(_cursor.getString(_cursorIndexOfType));
            _result.add(new RecentCodeScanEntity(_tmpId, _tmpEventId, _tmpFirstName, _tmpLastName, _tmpPosition, _tmpCompany, _tmpImage, _tmpStatus, _tmpType));
          }
          return _result;
        } finally {
          // Closed in finally, also when an index lookup or valueOf throws.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected, not after each run,
      // since repeated subscriptions reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists no type converters: the enum columns are mapped in this class by name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
