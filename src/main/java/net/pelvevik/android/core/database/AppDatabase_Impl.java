/*
 * Concrete Room database that builds the SQLite open helper, lists the migration steps, wipes the
 * entity tables on request, and hands out one lazily created DAO per table. The open helper is
 * wired to AppDatabaseOpenDelegate, which reaches RoomDatabase's protected state through the
 * package-private bridge methods here. DAO fields are volatile and filled under the instance lock,
 * so concurrent callers share one instance of each.
 */
package net.pelvevik.android.core.database;

import app.positioning.TokenFetcher;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.BeaconDaoImpl;
import app.storage.SettingsDaoImpl;
import app.storage.SurfaceDaoImpl;
import app.storage.ZoneDaoImpl;
import app.storage2.EncryptedBeaconEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until first requested; volatile so a thread that skips the lock still sees a fully built
   * DAO.
   */
  private volatile BeaconDao _beaconDao;

  private volatile ZoneDao _zoneDao;

  private volatile SurfaceDao _surfaceDao;

  private volatile SettingsDao _settingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper takes the two decoded strings as the identity hash and legacy hash it checks
    // against the stored schema on open. The 11 given to the delegate matches the declared
    // version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenDelegate(this, 11), EncryptedBeaconEntity.xorDecode(""), TokenFetcher.decodeString(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // RoomDatabase's protected members, for the open delegate (a class of its own here, not an inner class)
  List<Callback> callbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call unless the builder allowed it, since the deletes and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The entity tables, as the database lists them (Room's own tables stay)
    final List<String> _tables = new ArrayList<String>();
    final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
    try {
      while (_cursor.moveToNext()) {
        _tables.add(_cursor.getString(0));
      }
    } finally {
      _cursor.close();
    }
    try {
      super.beginTransaction();
      for (String _table : _tables) {
        // Removes rows but keeps each table. All deletes share one transaction, so a failure
        // leaves every table as it was.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete; the full checkpoint folds the write-ahead log into the
      // main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room applies these in order to go from 8 to 11; none covers a database older than 8.
    return Arrays.asList(new Migration[]{new Migration8To9(), new Migration9To10(), new Migration10To11()});
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Left empty, so the builder need not supply spec instances; each migration class makes its
    // own.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Shadow and view maps are empty; the four decoded names are the tables the tracker watches
    // for changes.
    return new InvalidationTracker(this,
        _shadowTablesMap, _viewTables, EncryptedBeaconEntity.xorDecode(""), TokenFetcher.decodeString(""), EncryptedBeaconEntity.xorDecode(""), TokenFetcher.decodeString(""));
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BeaconDao.class, BeaconDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SurfaceDao.class, SurfaceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZoneDao.class, ZoneDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BeaconDao getBeaconDao() {
    // Fast path with no lock once built. The second null check under the lock stops two racing
    // threads from each creating a DAO.
    if (_beaconDao != null) {
      return _beaconDao;
    } else {
      synchronized(this) {
        if(_beaconDao == null) {
          _beaconDao = new BeaconDaoImpl(this);
        }
        return _beaconDao;
      }
    }
  }

  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDaoImpl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public SurfaceDao getSurfaceDao() {
    if (_surfaceDao != null) {
      return _surfaceDao;
    } else {
      synchronized(this) {
        if(_surfaceDao == null) {
          _surfaceDao = new SurfaceDaoImpl(this);
        }
        return _surfaceDao;
      }
    }
  }

  @Override
  public ZoneDao getZoneDao() {
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDaoImpl(this);
        }
        return _zoneDao;
      }
    }
  }
}
