/*
 * Implements the abstract AppDatabase on Room for a five-table schema at version 7: contacts,
 * tags, a contact-to-tag join, per-contact info and events. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and checks these tables, and the helper
 * factory from the configuration runs those callbacks when the file is opened or upgraded. The
 * open callback stores the live database in mDatabase and starts the invalidation tracker for the
 * same five table names. The DAOs, built lazily by the getters, share this one instance.
 * clearAllTables empties every table in one transaction and then compacts the file.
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

import app.contact.data.ContactDaoImpl;
import app.contact.data.ContactTagDaoImpl;
import app.contact.data.ContactTagJoinDaoImpl;
import app.briledor.EventDaoImpl;
import modeldao.ContactInfoDaoImpl;

import com.dravono.apps.core.data.db.room.model.ContactInfoDao;
import com.dravono.apps.core.data.db.room.model.contacts.ContactDao;
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagDao;
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoinDao;
import com.dravono.apps.core.data.db.room.model.event.EventDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile and is set at most once by its getter under a lock on this
   * database. A reader that does not take the lock therefore sees either null or a fully built
   * DAO.
   */
  private volatile ContactDao _contactDao;

  private volatile ContactInfoDao _contactInfoDao;

  private volatile ContactTagDao _contactTagDao;

  private volatile ContactTagJoinDao _contactTagJoinDao;

  private volatile EventDao _eventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The helper compares version 7 with the version stored in the file to choose between
    // creating, migrating or leaving the file alone. The first hash string passed after the
    // delegate is the same one written into room_master_table, and the stored row is checked
    // against it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement harmless on a file that already has the table. Each
        // column's nullability here must agree with the not-null flag given for it in
        // onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_tag` (`tag` TEXT NOT NULL, PRIMARY KEY(`tag`))");
        // The key is the pair (contactId, tag), so a contact can hold a given tag only once.
        // Deleting a Contact or a contact_tag row removes its join rows, but only while foreign
        // keys are switched on, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_tag_join` (`contactId` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`contactId`, `tag`), FOREIGN KEY(`contactId`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag`) REFERENCES `contact_tag`(`tag`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_info` (`id` TEXT NOT NULL, `rating` REAL, `note` TEXT, `tags` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `tabs` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE keeps a single row, so running this on
        // a file that already has the row overwrites the stored hash instead of failing on the
        // primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18455b7773d1ab2e67711a94d59f1576')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped before the callbacks hear onDestructiveMigration, so any callback
        // sees a file in which all five tables are already gone.
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_tag_join`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_info`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        // mCallbacks is null when no callback was registered, so every loop over it is guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This only forwards to the registered callbacks; the tables themselves come from
        // createAllTables.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first because the invalidation tracker set up next, and the callbacks
        // after it, work through this database.
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this line, the
        // cascades from Contact and contact_tag into contact_tag_join would not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before any migration step runs, so those triggers
        // cannot fire while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. At the first table that differs it returns a failed result holding both
        // descriptions, so later tables go unchecked. Each Column takes, in order: name, declared
        // type, not-null flag, position in the primary key (0 when not in it), default value and a
        // source marker.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(9);
        _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsContact.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsContact.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsContact.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsContact.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsContact.put("connected", new TableInfo.Column("connected", "TEXT", false, 0, null, 1));
        _columnsContact.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.dravono.apps.core.data.db.room.model.contacts.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsContactTag = new HashMap<String, TableInfo.Column>(1);
        _columnsContactTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTag = new TableInfo("contact_tag", _columnsContactTag, _foreignKeysContactTag, _indicesContactTag);
        final TableInfo _existingContactTag = TableInfo.read(_db, "contact_tag");
        if (! _infoContactTag.equals(_existingContactTag)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_tag(com.dravono.apps.core.data.db.room.model.contacts.ContactTag).\n"
                  + " Expected:\n" + _infoContactTag + "\n"
                  + " Found:\n" + _existingContactTag);
        }
        final HashMap<String, TableInfo.Column> _columnsContactTagJoin = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 record key order, contactId first and tag second, matching PRIMARY
        // KEY(`contactId`, `tag`) in createAllTables. Swapping them would make validation fail.
        _columnsContactTagJoin.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 1));
        _columnsContactTagJoin.put("tag", new TableInfo.Column("tag", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTagJoin = new HashSet<TableInfo.ForeignKey>(2);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns. They must match the CASCADE and NO ACTION clauses
        // in the CREATE statement.
        _foreignKeysContactTagJoin.add(new TableInfo.ForeignKey("Contact", "CASCADE", "NO ACTION", Arrays.asList("contactId"), Arrays.asList("id")));
        _foreignKeysContactTagJoin.add(new TableInfo.ForeignKey("contact_tag", "CASCADE", "NO ACTION", Arrays.asList("tag"), Arrays.asList("tag")));
        final HashSet<TableInfo.Index> _indicesContactTagJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTagJoin = new TableInfo("contact_tag_join", _columnsContactTagJoin, _foreignKeysContactTagJoin, _indicesContactTagJoin);
        final TableInfo _existingContactTagJoin = TableInfo.read(_db, "contact_tag_join");
        if (! _infoContactTagJoin.equals(_existingContactTagJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_tag_join(com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoin).\n"
                  + " Expected:\n" + _infoContactTagJoin + "\n"
                  + " Found:\n" + _existingContactTagJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsContactInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContactInfo.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        _columnsContactInfo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsContactInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInfo = new TableInfo("contact_info", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(_db, "contact_info");
        if (! _infoContactInfo.equals(_existingContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_info(com.dravono.apps.core.data.db.room.model.ContactInfo).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsEvent.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        _columnsEvent.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsEvent.put("tabs", new TableInfo.Column("tabs", "TEXT", true, 0, null, 1));
        _columnsEvent.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("isAttending", new TableInfo.Column("isAttending", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("toggledTimezoneDisplay", new TableInfo.Column("toggledTimezoneDisplay", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("registrationType", new TableInfo.Column("registrationType", "TEXT", false, 0, null, 1));
        _columnsEvent.put("registrationExternalUrl", new TableInfo.Column("registrationExternalUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.dravono.apps.core.data.db.room.model.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Reached only when all five tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18455b7773d1ab2e67711a94d59f1576", "328cdea07ed703a2ad25f877c30c659a");
    // The database name comes from config. The factory in config decides which SQLite helper
    // implementation actually calls _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Picks one of two ways to keep foreign key checks from failing part-way through the deletes.
    // From Lollipop on, checks are deferred to commit; on older versions, enforcement is switched
    // off around the transaction.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys lasts only until the transaction ends, so it is set inside the
        // transaction and needs no reset. The checks then run at commit, when all five tables are
        // empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `contact_tag`");
      _db.execSQL("DELETE FROM `contact_tag_join`");
      _db.execSQL("DELETE FROM `contact_info`");
      _db.execSQL("DELETE FROM `Event`");
      // Without this call, endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Sits in finally so that enforcement is switched back on even when a delete throws.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies the write-ahead log into the main file, and its cursor is closed at
      // once because only the side effect matters. VACUUM then shrinks the file, but SQLite
      // refuses it inside a transaction, so it is skipped while an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and the tracker
    // watches only the five listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact","contact_tag","contact_tag_join","contact_info","Event");
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDaoImpl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public ContactInfoDao contactInfoDao() {
    if (_contactInfoDao != null) {
      return _contactInfoDao;
    } else {
      synchronized(this) {
        if(_contactInfoDao == null) {
          _contactInfoDao = new ContactInfoDaoImpl(this);
        }
        return _contactInfoDao;
      }
    }
  }

  @Override
  public ContactTagDao contactTagDao() {
    if (_contactTagDao != null) {
      return _contactTagDao;
    } else {
      synchronized(this) {
        if(_contactTagDao == null) {
          _contactTagDao = new ContactTagDaoImpl(this);
        }
        return _contactTagDao;
      }
    }
  }

  @Override
  public ContactTagJoinDao contactTagJoinDao() {
    if (_contactTagJoinDao != null) {
      return _contactTagJoinDao;
    } else {
      synchronized(this) {
        if(_contactTagJoinDao == null) {
          _contactTagJoinDao = new ContactTagJoinDaoImpl(this);
        }
        return _contactTagJoinDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so the
    // base class can check them against the converters supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactTagDao.class, ContactTagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactTagJoinDao.class, ContactTagJoinDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContactInfoDao.class, ContactInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, since no auto-migration here needs a spec class; the map passed to
    // getAutoMigrations therefore has nothing to supply.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The single auto-migration takes a file from version 6 to version 7, the version given to the
    // delegate. Files older than 6 are not covered by this list.
    return Arrays.asList(new Migration6To7());
  }
}
