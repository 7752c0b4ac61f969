/*
 * Stores and reads ScanEntity rows of the OfflineScan table, twelve columns per scan, through a
 * RoomDatabase given at construction. Prepared adapters handle insert and delete by id, and a
 * shared statement clears the table. getAll and observeAll both map every row through readScans.
 * Writes and one-shot reads are RxJava sources that run only when subscribed. observeAll keeps its
 * subscription open through __createFlowable, which registers a table observer and re-runs the
 * query on the database's query executor after each change. Timestamps and tag lists pass through
 * DatabaseTypeConverters as text.
 */
package modeldao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravono.apps.core.data.db.room.model.OfflineScanDao;

import dbconfig.DatabaseTypeConverters;
import entities.ScanEntity;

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

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * OfflineScanDao over the `OfflineScan` table of NonPurgeableDatabase, in the form Room's compiler
 * gives a DAO. observeAll() re-runs its query each time the table changes, as room-rxjava3's
 * RxRoom.createFlowable does.
 */
public final class OfflineScanDaoImpl implements OfflineScanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanEntity> __insertionAdapterOfScanEntity;

  /**
   * Used by both the insert binding and readScans to convert the timestamp and tags columns.
   */
  private final DatabaseTypeConverters __databaseTypeConverters = new DatabaseTypeConverters();

  private final EntityDeletionOrUpdateAdapter<ScanEntity> __deletionAdapterOfScanEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOfflineScans;

  public OfflineScanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a bound id of 0 into NULL, so when id is the table's integer key SQLite picks a
    // fresh id, and insert() returns it. Any other id is written as given and, through OR REPLACE,
    // overwrites a row that already holds it.
    this.__insertionAdapterOfScanEntity = new EntityInsertionAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OfflineScan` (`id`,`content`,`timestamp`,`eventId`,`eventName`,`note`,`tags`,`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
        // Positions follow the column list above, from 1 for id to 12 for rating. id and content
        // have no null branch, so every scan written must have non-null content.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getContent());
        // The timestamp is stored as the text fromZonedDateTime returns; a null result stores
        // NULL.
        final String _tmp = __databaseTypeConverters.fromZonedDateTime(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getEventId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        final String _tmp_1 = __databaseTypeConverters.fromStringList(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Booleans are stored as 1 or 0, and readScans reads any non-zero value back as true.
        stmt.bindLong(8, value.isValid() ? 1 : 0);
        stmt.bindLong(9, value.isSynchronized() ? 1 : 0);
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getErrorCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorCode());
        }
        if (value.getRating() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRating());
        }
      }
    };
    this.__deletionAdapterOfScanEntity = new EntityDeletionOrUpdateAdapter<ScanEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfflineScan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScanEntity value) {
        // Matches on id only, so the rest of the passed scan is ignored; an id with no row deletes
        // nothing and still completes.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllOfflineScans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to case, so offlinescan names the same table
        // as `OfflineScan` in the insert and delete queries.
        final String _query = "DELETE FROM offlinescan";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ScanEntity scan) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the row id of the inserted row, and the Single emits it after
          // endTransaction. A throw skips setTransactionSuccessful, so the insert is rolled back
          // and the Single fails.
          long _result = __insertionAdapterOfScanEntity.insertAndReturnId(scan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ScanEntity scan) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfScanEntity.handle(scan);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllOfflineScans() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the try and released after endTransaction, so the shared statement is
        // free for the next caller even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOfflineScans.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllOfflineScans.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ScanEntity>> getAll() {
    final String _sql = "SELECT * FROM offlinescan";
    // Taken at call time and released only when the callable is finalized, so every subscription
    // to this Single reuses the same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ScanEntity>>() {
      @Override
      public List<ScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // readScans never returns null, so unless the query throws, the Single succeeds with a
          // list, which is empty when the table has no rows.
          return readScans(_cursor);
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
  public Flowable<List<ScanEntity>> observeAll() {
    final String _sql = "SELECT * FROM offlinescan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same read as getAll; naming the table lets __createFlowable register for changes to
    // offlinescan and re-run this callable after each one.
    return __createFlowable(__db, new String[]{"offlinescan"}, new Callable<List<ScanEntity>>() {
      @Override
      public List<ScanEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readScans(_cursor);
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

  private List<ScanEntity> readScans(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
    final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
    final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
    final List<ScanEntity> _result = new ArrayList<ScanEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // id is read as a plain long, while every other column except the two flags is checked for
      // NULL first.
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
      final String _tmp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getString(_cursorIndexOfTimestamp);
      // The stored text goes back through toZonedDateTime, and a NULL column reaches the converter
      // as null.
      final ZonedDateTime _tmpTimestamp = __databaseTypeConverters.toZonedDateTime(_tmp);
      final String _tmpEventId = _cursor.isNull(_cursorIndexOfEventId) ? null : _cursor.getString(_cursorIndexOfEventId);
      final String _tmpEventName = _cursor.isNull(_cursorIndexOfEventName) ? null : _cursor.getString(_cursorIndexOfEventName);
      final String _tmpNote = _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote);
      final String _tmp_1 = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
      final List<String> _tmpTags = __databaseTypeConverters.toStringList(_tmp_1);
      // Any non-zero stored value reads as true, so the 1 written by the insert binding
      // round-trips to true.
      final boolean _tmpIsValid = _cursor.getInt(_cursorIndexOfIsValid) != 0;
      final boolean _tmpIsSynchronized = _cursor.getInt(_cursorIndexOfIsSynchronized) != 0;
      final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
      final String _tmpErrorCode = _cursor.isNull(_cursorIndexOfErrorCode) ? null : _cursor.getString(_cursorIndexOfErrorCode);
      final Double _tmpRating = _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getDouble(_cursorIndexOfRating);
      // Arguments follow ScanEntity's constructor order, which matches the column order of the
      // insert statement.
      _result.add(new ScanEntity(_tmpId, _tmpContent, _tmpTimestamp, _tmpEventId, _tmpEventName, _tmpNote, _tmpTags, _tmpIsValid, _tmpIsSynchronized, _tmpUserId, _tmpErrorCode, _tmpRating));
    }
    return _result;
  }

  /**
   * Empty: the converter this DAO uses is the instance it creates in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Emits the callable's result now and after each change of the given tables (none when null). */
  private static <T> Flowable<T> __createFlowable(final RoomDatabase _db, final String[] _tableNames,
      final Callable<T> _callable) {
    // Subscribing, unsubscribing and each query all run on a scheduler built over Room's query
    // executor, off the subscriber's thread.
    final Scheduler _scheduler = Schedulers.from(_db.getQueryExecutor());
    // One Maybe is shared by every trigger, and each subscription to it calls the callable anew; a
    // null result would complete empty and emit nothing for that round.
    final Maybe<T> _maybe = Maybe.fromCallable(_callable);
    // BackpressureStrategy.LATEST keeps only the newest pending trigger, so several table changes
    // during one slow query collapse into a single extra re-query.
    return Flowable.create(new FlowableOnSubscribe<Object>() {
      @Override
      public void subscribe(final FlowableEmitter<Object> _emitter) {
        // The value sent on each change is only a trigger; flatMapMaybe ignores it and runs the
        // query.
        final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer(_tableNames) {
          @Override
          public void onInvalidated(@NonNull Set<String> tables) {
            if (!_emitter.isCancelled()) {
              _emitter.onNext(_tableNames);
            }
          }
        };
        // The check stops a subscriber that cancelled before this point from leaving an observer
        // behind; the disposable removes the observer when the subscription ends.
        if (!_emitter.isCancelled()) {
          _db.getInvalidationTracker().addObserver(_observer);
          _emitter.setDisposable(Disposable.fromAction(() -> _db.getInvalidationTracker().removeObserver(_observer)));
        }
        // The first trigger is sent only after the observer is registered, so a change made while
        // the first query runs causes another query instead of being missed.
        if (!_emitter.isCancelled()) {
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
