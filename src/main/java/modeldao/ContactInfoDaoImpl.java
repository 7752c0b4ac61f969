/*
 * Reads and writes ContactInfo rows (id, rating, note, tags) of contact_info through the
 * RoomDatabase passed to the constructor. The constructor prepares an insert adapter, a
 * delete-by-id adapter and a shared delete-all statement, and the DAO methods wrap them, or a
 * fresh SELECT, in RxJava sources. These sources do nothing until subscribed and repeat their work
 * on each subscription. Every write runs inside a database transaction. Both reads map rows
 * through readAll, and tags are kept as one text column converted by DatabaseTypeConverters.
 */
package modeldao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravono.apps.core.data.db.room.model.ContactInfoDao;

import dbconfig.DatabaseTypeConverters;
import entities.ContactInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ContactInfoDao over the `contact_info` table of AppDatabase, in the form Room's compiler gives a
 * DAO.
 */
public final class ContactInfoDaoImpl implements ContactInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactInfo> __insertionAdapterOfContactInfo;

  /**
   * One converter instance, used by both the insert binding and readAll, turns the tag list into
   * the text stored in the tags column and back.
   */
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  private final EntityDeletionOrUpdateAdapter<ContactInfo> __deletionAdapterOfContactInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes this an upsert: a new row that collides with an existing one on a
    // primary or unique key replaces it instead of failing the insert.
    this.__insertionAdapterOfContactInfo = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_info` (`id`,`rating`,`note`,`tags`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        // The id is bound with no null branch, unlike every other column, so each ContactInfo
        // written must carry an id; a null rating or note becomes SQL NULL.
        stmt.bindString(1, value.getId());
        if (value.getRating() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getRating());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        // A null from the converter stores NULL, which readAll later hands back to toStringList as
        // null.
        final String _tmp = __databaseTypeConverters.fromStringList(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Matches on id alone, so the other fields of the passed ContactInfo are ignored; an id with
    // no row deletes nothing and the Completable still completes.
    this.__deletionAdapterOfContactInfo = new EntityDeletionOrUpdateAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        stmt.bindString(1, value.getId());
      }
    };
    // One compiled statement reused across calls, so deleteAll must release each statement it
    // acquires before the next call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_info";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final ContactInfo info) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the write
        // back, and the exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactInfo.insert(info);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteOne(final ContactInfo info) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfContactInfo.handle(info);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the try, so the finally block only releases a statement that was
        // actually acquired, and release comes after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<ContactInfo>> getAll() {
    final String _sql = "SELECT * from contact_info";
    // The query object is taken when getAll is called, not on subscription, and released in
    // finalize, so each subscription to the returned Maybe reuses it until the callable is garbage
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // readAll returns an empty list rather than null when there are no rows, so this Maybe
          // always emits a list and never completes empty.
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ContactInfo> getOne(final String id) {
    final String _sql = "SELECT * from contact_info WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here; re-subscribing runs the same lookup again.
    _statement.bindString(_argIndex, id);
    return Maybe.fromCallable(new Callable<ContactInfo>() {
      @Override
      public ContactInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContactInfo> _rows = readAll(_cursor);
          // Returning null makes Maybe.fromCallable complete without a value, so an unknown id
          // gives an empty Maybe; if several rows come back, only the cursor's first row is used.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<ContactInfo> readAll(final Cursor _cursor) {
    // Columns are located by name, so SELECT * may return them in any order; a column that is
    // absent makes this lookup throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    // Sized from the row count up front; rows are added in cursor order.
    final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
      final Double _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getDouble(_cursorIndexOfRating);
      final String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
      final String _tmp = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
      final List<String> _tmpTags = __databaseTypeConverters.toStringList(_tmp);
      _result.add(new ContactInfo(_tmpId, _tmpRating, _tmpNote, _tmpTags));
    }
    return _result;
  }

  /**
   * Empty: the converter this DAO uses is the instance it creates in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
