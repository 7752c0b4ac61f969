/*
 * Builds and opens a SQLite database with a single `Event` table through Room's open helper. It
 * hands out one lazily created `EventDaoImpl` and wipes the table on request. `createOpenHelper`
 * wires a delegate whose callbacks create, drop, check and open the schema. On each open, `onOpen`
 * stores the database and starts the invalidation tracker from `createInvalidationTracker` before
 * any user callbacks run. The remaining overrides report that no auto-migrations or migration
 * specs exist, and which converters the DAO needs.
 */
package com.dravono.apps.tracking.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import trackingdao.EventDaoImpl;

public final class TrackingDatabase_Impl extends TrackingDatabase {
    /**
     * Volatile so that a thread taking the unlocked fast path in `getEventDao` sees a fully built
     * DAO and not a partly constructed one.
     */
    private volatile EventDao eventDao;

    @Override
    public EventDao getEventDao() {
        // Double-checked locking: the first check avoids the lock once the DAO exists, and the
        // second check under the lock stops two racing threads from each creating an
        // `EventDaoImpl`.
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new EventDaoImpl(this);
                }
                return eventDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room's check rejects a call made on the main thread, because the delete and VACUUM below
        // can block for a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; because `endTransaction` sits in `finally`, it
            // rolls back if `setTransactionSuccessful` was never reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint copies logged pages into the main file before VACUUM
            // compacts it, so the freed space is actually reclaimed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so the tracker only watches changes to `Event`.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 2 is what Room compares with the stored database version to decide
        // between create, migrate and plain open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Event rows hold an auto-incrementing id, a non-null text body and a non-null
                // integer time.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventBody` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                // The master table keeps the identity hash, so a later open can compare it with
                // the hash passed to the helper below and detect a schema change.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa84131a22cef9e7f476baf7da18a1b8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the table and then notifies each registered callback of the destructive
                // migration, so their code sees the wiped state.
                _db.execSQL("DROP TABLE IF EXISTS `Event`");
                if (TrackingDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TrackingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TrackingDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TrackingDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TrackingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TrackingDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker is initialised before user `onOpen`
                // callbacks run, so those callbacks already work against a ready instance.
                TrackingDatabase_Impl.this.mDatabase = _db;
                TrackingDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TrackingDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TrackingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TrackingDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Sync triggers are removed before migrations run, so a migration does not trip
                // over them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Expected layout: `id` is the only column with primary-key position 1, and all
                // three columns are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(3);
                _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEvent.put("eventBody", new TableInfo.Column("eventBody", "TEXT", true, 0, null, 1));
                _columnsEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                // The real table is read from the opened file; any difference in columns, keys or
                // indices yields an invalid result whose message shows both forms, and Room then
                // fails the open.
                final TableInfo _existingEvent = TableInfo.read(_db, "Event");
                if (!_infoEvent.equals(_existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Event(com.dravono.apps.tracking.data.db.Event).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fa84131a22cef9e7f476baf7da18a1b8", "3f3ab3338e6968832a44c81d51b11724");
        // Only the name and the callback come from Room here; the configured factory builds the
        // actual helper, so all opening goes through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list means no auto-migrations apply, so version changes rely on manual
        // migrations or a destructive fallback.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room checks this map so that every converter `EventDaoImpl` reports has been supplied
        // before the DAO is used.
        _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
