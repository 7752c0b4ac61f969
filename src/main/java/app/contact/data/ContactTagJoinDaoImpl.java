/*
 * Reads and writes the links between contacts and tags, one row per contactId and tag pair in
 * `contact_tag_join`. The insert adapter and the delete statement are built once in the
 * constructor and reused by every call. Each public method returns an RxJava type whose database
 * work runs only when it is subscribed to, and runs again on each subscription. Writes run inside
 * a transaction. The read joins `contact` to the link rows and hands the cursor to
 * ContactDaoImpl.readContacts.
 */
package app.contact.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoinDao;

import dbconfig.DatabaseTypeConverters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ContactTagJoinDao over the `contact_tag_join` table of AppDatabase, in the form Room's compiler
 * gives a DAO.
 */
public final class ContactTagJoinDaoImpl implements ContactTagJoinDao {
  private final RoomDatabase __db;

  /**
   * Binds contactId to the first placeholder and tag to the second. Because of OR IGNORE, a row
   * that breaks a table constraint is skipped and the insert does not fail.
   */
  private final EntityInsertionAdapter<ContactTagJoin> __insertionAdapterOfContactTagJoin;

  /**
   * The same instance is passed to readContacts on every read.
   */
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  /**
   * A single DELETE statement, lent out by acquire and handed back by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactTagJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactTagJoin = new EntityInsertionAdapter<ContactTagJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contact_tag_join` (`contactId`,`tag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTagJoin value) {
        stmt.bindString(1, value.getContactId());
        stmt.bindString(2, value.getTag());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_tag_join";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final ContactTagJoin tag) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, the finally block ends the transaction without marking it successful.
        // The transaction is then rolled back and the error reaches the Completable's subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactTagJoin.insert(tag);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Contact>> getContactsByTag(final String tag) {
    final String _sql = "SELECT * FROM contact INNER JOIN contact_tag_join ON contact.id=contact_tag_join.contactId WHERE contact_tag_join.tag=?";
    // The pooled query gets one argument slot and is bound here, when the method is called, so tag
    // is fixed before anything subscribes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tag);
    return Single.fromCallable(new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The finally block closes the cursor even when reading the rows throws.
          return ContactDaoImpl.readContacts(_cursor, __databaseTypeConverters);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when this callable is finalized, so it stays bound
        // across repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins. It is released after
        // endTransaction, so it goes back for reuse whether the delete succeeded or failed; on an
        // empty table nothing is deleted and the Completable completes.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
