/*
 * Stores and reads Event rows in one SQLite table through Room. Writes go through an insertion
 * adapter that flattens an Event into eleven columns, and through a shared DELETE statement. Reads
 * run a query and turn each cursor row back into an Event with readEvents, which mirrors the
 * adapter's encodings. Every method returns an RxJava type whose work sits inside a callable, so
 * nothing touches the database until subscription. Subscribing again repeats the work.
 * observeUpdates builds on __createFlowable, which turns table-change notices into fresh query
 * runs.
 */
package app.briledor;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravono.apps.core.data.db.room.model.event.Event;
import com.dravono.apps.core.data.db.room.model.event.EventDao;
import com.dravono.apps.core.data.db.room.model.event.EventType;
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType;
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType;

import dbconfig.DatabaseTypeConverters;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * EventDao over the `Event` table of AppDatabase, in the form Room's compiler gives a DAO.
 * observeUpdates() re-runs its query on the database's query executor each time the table changes,
 * as room-rxjava3's RxRoom.createFlowable does.
 */
public final class EventDaoImpl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * One converter instance is used both when binding tabs and when reading them, so the two
   * directions must stay inverse.
   */
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  /**
   * Holds one compiled DELETE that callers borrow with acquire and return with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a unique or primary key, OR REPLACE removes the old row and inserts the
        // new one, so upsert does not fail on a duplicate key.
        return "INSERT OR REPLACE INTO `Event` (`id`,`title`,`type`,`timezone`,`slug`,`tabs`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`,`registrationType`,`registrationExternalUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Bind indexes are 1-based and follow the column list above. id, title, type and tabs are
        // bound without a null check, so those values must be present.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        // Enums are stored by constant name and read back with valueOf, so renaming a constant
        // leaves stored rows unreadable.
        stmt.bindString(3, value.getType().name());
        if (value.getTimezone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezone());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        // The tab list is stored as one string; toTabs in readEvents reverses it.
        stmt.bindString(6, __databaseTypeConverters.fromTabs(value.getTabs()));
        // Booleans go in as 1 or 0; readEvents treats any non-zero value as true.
        stmt.bindLong(7, value.isAdmin() ? 1 : 0);
        stmt.bindLong(8, value.isAttending() ? 1 : 0);
        stmt.bindLong(9, value.getToggledTimezoneDisplay() ? 1 : 0);
        if (value.getRegistrationType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegistrationType().name());
        }
        if (value.getRegistrationExternalUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegistrationExternalUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final Event event) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and
        // the Completable ends in error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvent.insert(event);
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
        // The statement is borrowed before the transaction and returned in finally after it ends,
        // so it is released even when the delete fails.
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
  public Flowable<Event> observeUpdates() {
    final String _sql = "SELECT * FROM event";
    // One statement serves every re-run of this query; it is freed only by the callable's
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __createFlowable(__db, new String[]{"event"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _rows = readEvents(_cursor);
          // Emits just the first row the query returns. For an empty table the callable returns
          // null and Maybe.fromCallable completes empty, so that change produces no emission at
          // all.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Event>> getLast(final int limit) {
    // Highest rowid first: with limit 3 and rows with rowids 1 to 5, rows 5, 4 and 3 come back in
    // that order. A limit of 0 gives an empty list, and SQLite treats a negative limit as no
    // limit.
    final String _sql = "SELECT * FROM event ORDER BY rowid DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound now, when getLast is called, not at subscription.
    _statement.bindLong(_argIndex, limit);
    return Single.fromCallable(new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readEvents(_cursor);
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
  public Maybe<Event> get(final String id) {
    final String _sql = "SELECT * FROM event WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // When no row has this id, the callable returns null and the Maybe completes without a value.
    return Maybe.fromCallable(new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _rows = readEvents(_cursor);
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

  /**
   * Maps every remaining row of the cursor to an Event. Column positions are looked up by name
   * once, so the column order of SELECT * does not matter; a missing column throws.
   */
  private List<Event> readEvents(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
    final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
    final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
    final int _cursorIndexOfIsAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttending");
    final int _cursorIndexOfToggledTimezoneDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "toggledTimezoneDisplay");
    final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
    final int _cursorIndexOfRegistrationExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationExternalUrl");
    final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
      final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
      // type is read without a null check; a stored name that matches no EventType constant makes
      // valueOf throw.
      final EventType _tmpType = EventType.valueOf(_cursor.getString(_cursorIndexOfType));
      final String _tmpTimezone = _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone);
      final String _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
      final List<MyVisitTabType> _tmpTabs = __databaseTypeConverters.toTabs(_cursor.getString(_cursorIndexOfTabs));
      final boolean _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin) != 0;
      final boolean _tmpIsAttending = _cursor.getInt(_cursorIndexOfIsAttending) != 0;
      final boolean _tmpToggledTimezoneDisplay = _cursor.getInt(_cursorIndexOfToggledTimezoneDisplay) != 0;
      final EventRegistrationType _tmpRegistrationType = _cursor.isNull(_cursorIndexOfRegistrationType) ? null : EventRegistrationType.valueOf(_cursor.getString(_cursorIndexOfRegistrationType));
      final String _tmpRegistrationExternalUrl = _cursor.isNull(_cursorIndexOfRegistrationExternalUrl) ? null : _cursor.getString(_cursorIndexOfRegistrationExternalUrl);
      _result.add(new Event(_tmpId, _tmpTitle, _tmpType, _tmpTimezone, _tmpSlug, _tmpTabs, _tmpIsAdmin, _tmpIsAttending, _tmpToggledTimezoneDisplay, _tmpRegistrationType, _tmpRegistrationExternalUrl));
    }
    return _result;
  }

  /**
   * Empty because the one converter this class uses is created by the class itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Emits the callable's result now and after each change of the given tables (none when null). */
  private static <T> Flowable<T> __createFlowable(final RoomDatabase _db, final String[] _tableNames,
      final Callable<T> _callable) {
    // Subscription, unsubscription and delivery all happen on the database's query executor, so
    // each query runs off the subscriber's thread.
    final Scheduler _scheduler = Schedulers.from(_db.getQueryExecutor());
    // One Maybe is reused; each inner subscription from flatMapMaybe calls the callable again,
    // giving a fresh query per signal.
    final Maybe<T> _maybe = Maybe.fromCallable(_callable);
    // LATEST keeps only the newest pending signal when invalidations arrive faster than queries
    // finish, so a burst of writes collapses into fewer re-runs.
    return Flowable.create(new FlowableOnSubscribe<Object>() {
      @Override
      public void subscribe(final FlowableEmitter<Object> _emitter) {
        final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer(_tableNames) {
          @Override
          public void onInvalidated(@NonNull Set<String> tables) {
            if (!_emitter.isCancelled()) {
              // The table-name array is only a trigger; flatMapMaybe ignores its value.
              _emitter.onNext(_tableNames);
            }
          }
        };
        // The observer is registered only while the subscriber is not cancelled, so none is left
        // behind. setDisposable removes it when the subscriber cancels.
        if (!_emitter.isCancelled()) {
          _db.getInvalidationTracker().addObserver(_observer);
          _emitter.setDisposable(Disposable.fromAction(() -> _db.getInvalidationTracker().removeObserver(_observer)));
        }
        if (!_emitter.isCancelled()) {
          // This first signal gives the subscriber the current row at once instead of waiting for
          // a change.
          _emitter.onNext(_tableNames);
        }
      }
    }, BackpressureStrategy.LATEST)
        .subscribeOn(_scheduler)
        .unsubscribeOn(_scheduler)
        .observeOn(_scheduler)
        .flatMapMaybe(_o -> _maybe);
  }
}
