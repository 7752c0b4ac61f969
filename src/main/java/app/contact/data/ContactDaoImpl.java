/*
 * Stores contacts in SQLite through RoomDatabase and reads them back as Contact objects. Writes
 * bind a Contact's nine fields into one insert. Deletes acquire a shared statement, run it in a
 * transaction and release it. Reads go through __queryContacts, which hands the cursor to
 * readContacts. Enums are stored by constant name and the connected time as converter text, so
 * writing and reading must agree on both. Nothing runs until the returned Completable or Single is
 * subscribed, and the work then runs on the subscribing thread.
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

import com.dravono.apps.core.data.db.room.model.contacts.ContactDao;

import dbconfig.DatabaseTypeConverters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ContactDao over the `Contact` table of AppDatabase, in the form Room's compiler gives a DAO:
 * statements are prepared once and bound per call; each call runs when its Rx source is subscribed.
 */
public final class ContactDaoImpl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * Both upsert overloads use this INSERT OR REPLACE adapter, so a contact whose row clashes on a
   * unique key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  /**
   * A SharedSQLiteStatement reuses one compiled statement across calls, so each caller must
   * acquire it and then release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOne;

  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes, from id at 1 to type at 9, so a new column
        // must be added both to this list and to bind.
        return "INSERT OR REPLACE INTO `Contact` (`id`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`connected`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // id, firstName, lastName and type are bound with no null check; the five nullable fields
        // below bind NULL when they are absent.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getFirstName());
        stmt.bindString(3, value.getLastName());
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosition());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          // The status is stored as its constant's name and read back with valueOf, so renaming a
          // constant makes rows written before the rename throw on read.
          stmt.bindString(7, __ConnectionStatus_enumToString(value.getStatus()));
        }
        // The converter chooses the stored text. When it returns null, column 8 gets NULL, and
        // toZonedDateTime reverses the conversion on read.
        final String _tmp = __databaseTypeConverters.fromZonedDateTime(value.getConnected());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindString(9, __ContactType_enumToString(value.getType()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact WHERE id=? ";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final Contact contact) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
        // skipped, so endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(contact);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable upsert(final List<Contact> contacts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction, so a failure on any contact rolls back the
          // batch. An empty list just commits an empty transaction.
          __insertionAdapterOfContact.insert(contacts);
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
        // The statement is acquired before the transaction and released after it, in the finally
        // block, so it returns to the shared slot even when the delete throws.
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
  public Completable deleteOne(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOne.acquire();
        int _argIndex = 1;
        // The id fills the single ? of the WHERE clause. An id with no matching row deletes
        // nothing and still completes normally.
        _stmt.bindString(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOne.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Contact>> observeAll() {
    // Runs the same query as getAll and emits the whole table once for each subscription.
    return __queryContacts("SELECT * FROM contact");
  }

  @Override
  public Single<List<Contact>> getAll() {
    return __queryContacts("SELECT * FROM contact");
  }

  private Single<List<Contact>> __queryContacts(final String _sql) {
    // The query is taken from Room's pool when the Single is built, not when it is subscribed. It
    // is released only in the callable's finalize, so every subscription reuses the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readContacts(_cursor, __databaseTypeConverters);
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

  /** Reads every row of a cursor over the `Contact` columns (also used by the tag join query). */
  static List<Contact> readContacts(final Cursor _cursor, final DatabaseTypeConverters _converters) {
    // Each column index is looked up by name once, before the loop, so the column order of the
    // query does not matter; getColumnIndexOrThrow throws if a column is missing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
      final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
      final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
      final String _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
      final String _tmpCompany = _cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany);
      final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
      // A NULL status stays null. Any other text must match a ConnectionStatus constant name, or
      // valueOf throws IllegalArgumentException.
      final ConnectionStatus _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : __ConnectionStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
      final String _tmp = _cursor.isNull(_cursorIndexOfConnected) ? null : _cursor.getString(_cursorIndexOfConnected);
      final ZonedDateTime _tmpConnected = _converters.toZonedDateTime(_tmp);
      // type has no null check: its text goes straight to valueOf, so the column must hold a
      // ContactType constant name.
      final ContactType _tmpType = __ContactType_stringToEnum(_cursor.getString(_cursorIndexOfType));
      _result.add(new Contact(_tmpId, _tmpFirstName, _tmpLastName, _tmpPosition, _tmpCompany, _tmpImage, _tmpStatus, _tmpConnected, _tmpType));
    }
    return _result;
  }

  /**
   * Returns an empty list because this DAO builds its own DatabaseTypeConverters instead of taking
   * one from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static String __ConnectionStatus_enumToString(final ConnectionStatus _value) {
    return _value.name();
  }

  private static String __ContactType_enumToString(final ContactType _value) {
    return _value.name();
  }

  private static ConnectionStatus __ConnectionStatus_stringToEnum(final String _value) {
    return ConnectionStatus.valueOf(_value);
  }

  private static ContactType __ContactType_stringToEnum(final String _value) {
    return ContactType.valueOf(_value);
  }
}
