/*
 * Stores and lists contact tags in a one-column table through RoomDatabase. upsert adds one tag
 * with an insert that skips duplicates, deleteAll empties the table through a shared statement,
 * and getAll reads every tag. Each method returns an Rx source that does its work only when
 * subscribed.
 */
package app.contact.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravono.apps.core.data.db.room.model.contacts.ContactTagDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ContactTagDao over the `contact_tag` table of AppDatabase, in the form Room's compiler gives a DAO.
 */
public final class ContactTagDaoImpl implements ContactTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactTag> __insertionAdapterOfContactTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactTagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactTag = new EntityInsertionAdapter<ContactTag>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a tag that clashes on a unique key into a silent no-op that still
        // completes, where the contact insert would replace the row instead.
        return "INSERT OR IGNORE INTO `contact_tag` (`tag`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTag value) {
        // The tag is bound to the only ? of the insert with no null check.
        stmt.bindString(1, value.getTag());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_tag";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final ContactTag tag) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert is committed only if it returns normally; if it throws, endTransaction rolls
        // it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactTag.insert(tag);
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
        // Acquired before the transaction and released after it, in the finally block, so the
        // shared statement is freed even when the delete throws.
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
  public Single<List<ContactTag>> getAll() {
    final String _sql = "SELECT * from contact_tag";
    // The query is taken from Room's pool when getAll is called and is released in the callable's
    // finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ContactTag>>() {
      @Override
      public List<ContactTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final List<ContactTag> _result = new ArrayList<ContactTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL tag is passed through as null. Rows come back in whatever order SQLite
            // returns them, since the query has no ORDER BY.
            final String _tmpTag = _cursor.isNull(_cursorIndexOfTag) ? null : _cursor.getString(_cursorIndexOfTag);
            _result.add(new ContactTag(_tmpTag));
          }
          return _result;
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

  /**
   * No converters are needed because the single column is plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
