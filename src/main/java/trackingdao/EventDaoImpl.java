/*
 * Stores tracking events in the Event table and reads them back oldest first. insert adds one row
 * and returns its id, getOldest reads a bounded batch in time order, and delete removes a list of
 * rows by id. The two adapters hold the insert and delete statements for the database given to the
 * constructor. Each write runs in its own transaction. No call may run inside a suspending
 * transaction.
 */
package trackingdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravono.apps.tracking.data.db.Event;
import com.dravono.apps.tracking.data.db.EventDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EventDao over the `Event` table of the tracking database, in the form Room's compiler gives a
 * DAO: statements are prepared once and bound per call.
 */
public final class EventDaoImpl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the row gets a new id. A nonzero id is
        // stored as given, and OR ABORT fails the insert when that id already exists.
        return "INSERT OR ABORT INTO `Event` (`id`,`eventBody`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getEventBody());
        stmt.bindLong(3, value.getTime());
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id the row was stored under, which is how a caller that passed 0 learns the
      // new id.
      long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> getOldest(final int limit) {
    // The id breaks ties between events with the same time, so batches come out in a stable order.
    // A limit of 0 gives an empty list, and in SQLite a negative limit sets no bound.
    final String _sql = "SELECT * FROM Event ORDER BY time ASC, id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, limit);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory and the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventBody = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBody");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Event(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfEventBody),
            _cursor.getLong(_cursorIndexOfTime)));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when reading a row
      // throws. Releasing returns the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared delete once for each event inside this transaction, so a failure rolls
      // every delete back. An id that is not in the table simply deletes nothing.
      __deletionAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
