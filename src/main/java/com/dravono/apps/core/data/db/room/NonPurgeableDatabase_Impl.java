/*
 * Implements the abstract NonPurgeableDatabase on Room, keeping offline scans and recent code
 * scans in two unlinked tables at schema version 8. createOpenHelper supplies a RoomOpenHelper
 * delegate that creates, drops, validates and opens these tables, and the configured helper
 * factory runs it when the file is opened. On open, the live database is stored and the
 * invalidation tracker for both tables starts, so the two lazily built DAOs share this instance.
 * clearAllTables empties both tables in one transaction, then checkpoints and compacts the file.
 */
package com.dravono.apps.core.data.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import modeldao.OfflineScanDaoImpl;
import scandao.RecentCodeScanDaoImpl;

import com.dravono.apps.core.data.db.room.model.OfflineScanDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NonPurgeableDatabase_Impl extends NonPurgeableDatabase {
  /**
   * Volatile so that the double-checked getters publish each DAO fully built. Each field stays
   * null until its DAO is first requested.
   */
  private volatile OfflineScanDao _offlineScanDao;

  private volatile RecentCodeScanDao _recentCodeScanDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The helper compares version 8 with the version stored in the file to decide whether to
    // create, migrate or leave it. The first hash string after the delegate is the one written
    // into room_master_table and checked on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // OfflineScan's key is an AUTOINCREMENT integer, so SQLite assigns each new row an id
        // larger than any used before, even after deletes. RecentCodeScan instead takes a TEXT id
        // from the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineScan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `eventId` TEXT, `eventName` TEXT, `note` TEXT, `tags` TEXT, `isValid` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `userId` TEXT, `errorCode` TEXT, `rating` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentCodeScan` (`id` TEXT NOT NULL, `eventId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE keeps exactly one such row even when
        // this runs on a file that already has it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b02790ec3ca193f63bf5041dd64dfeb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before onDestructiveMigration reaches the callbacks, so a
        // callback sees them already gone. A null mCallbacks means no callback was registered.
        _db.execSQL("DROP TABLE IF EXISTS `OfflineScan`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentCodeScan`");
        if (NonPurgeableDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NonPurgeableDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NonPurgeableDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (NonPurgeableDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NonPurgeableDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NonPurgeableDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        NonPurgeableDatabase_Impl.this.mDatabase = _db;
        NonPurgeableDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (NonPurgeableDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NonPurgeableDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            NonPurgeableDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migration steps alter any table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Compares the expected shape of each table with what TableInfo.read finds in the file. It
        // stops at the first table that differs and returns both descriptions, so a mismatch in
        // OfflineScan leaves RecentCodeScan unchecked.
        final HashMap<String, TableInfo.Column> _columnsOfflineScan = new HashMap<String, TableInfo.Column>(12);
        // The not-null flag and key position 1 must agree with `id` INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in createAllTables.
        _columnsOfflineScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOfflineScan.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsOfflineScan.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsOfflineScan.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, 1));
        _columnsOfflineScan.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, 1));
        _columnsOfflineScan.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineScan = new TableInfo("OfflineScan", _columnsOfflineScan, _foreignKeysOfflineScan, _indicesOfflineScan);
        final TableInfo _existingOfflineScan = TableInfo.read(_db, "OfflineScan");
        if (! _infoOfflineScan.equals(_existingOfflineScan)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineScan(com.dravono.apps.core.data.db.room.model.OfflineScan).\n"
                  + " Expected:\n" + _infoOfflineScan + "\n"
                  + " Found:\n" + _existingOfflineScan);
        }
        // The same columns as Contact in AppDatabase_Impl, minus `connected` and plus a nullable
        // eventId. The two tables are checked separately, so changing one does not affect the
        // other.
        final HashMap<String, TableInfo.Column> _columnsRecentCodeScan = new HashMap<String, TableInfo.Column>(9);
        _columnsRecentCodeScan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRecentCodeScan.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsRecentCodeScan.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsRecentCodeScan.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsRecentCodeScan.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsRecentCodeScan.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsRecentCodeScan.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsRecentCodeScan.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsRecentCodeScan.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCodeScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentCodeScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCodeScan = new TableInfo("RecentCodeScan", _columnsRecentCodeScan, _foreignKeysRecentCodeScan, _indicesRecentCodeScan);
        final TableInfo _existingRecentCodeScan = TableInfo.read(_db, "RecentCodeScan");
        if (! _infoRecentCodeScan.equals(_existingRecentCodeScan)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentCodeScan(com.dravono.apps.core.data.db.room.model.RecentCodeScan).\n"
                  + " Expected:\n" + _infoRecentCodeScan + "\n"
                  + " Found:\n" + _existingRecentCodeScan);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4b02790ec3ca193f63bf5041dd64dfeb", "360e41a106dc9bdf5f70df1e9cfffccc");
    // The database name comes from config. The factory in config picks the SQLite helper
    // implementation that drives _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OfflineScan`");
      _db.execSQL("DELETE FROM `RecentCodeScan`");
      // Without this call, endTransaction rolls back both deletes.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The log is checkpointed into the main file and the cursor is closed at once. VACUUM is
      // skipped while an outer transaction is open, since SQLite will not run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches just the two listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineScan","RecentCodeScan");
  }

  @Override
  public OfflineScanDao offlineScanDao() {
    if (_offlineScanDao != null) {
      return _offlineScanDao;
    } else {
      synchronized(this) {
        if(_offlineScanDao == null) {
          _offlineScanDao = new OfflineScanDaoImpl(this);
        }
        return _offlineScanDao;
      }
    }
  }

  @Override
  public RecentCodeScanDao recentCodeScanDao() {
    if (_recentCodeScanDao != null) {
      return _recentCodeScanDao;
    } else {
      synchronized(this) {
        if(_recentCodeScanDao == null) {
          _recentCodeScanDao = new RecentCodeScanDaoImpl(this);
        }
        return _recentCodeScanDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per DAO interface, the converter classes its implementation needs, so the base class
    // can match them against the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineScanDao.class, OfflineScanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentCodeScanDao.class, RecentCodeScanDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, because no auto-migration here needs a spec, so the map passed to
    // getAutoMigrations stays unused.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The single auto-migration moves a file from version 7 to 8, the version given to the
    // delegate. Files older than 7 are not covered by this list.
    return Arrays.asList(new Migration7To8());
  }
}
