/*
 * Supplies Room's open helper with the steps this database needs when a connection is opened:
 * statements that build a fresh file, statements for a destructive migration, forwarding to
 * registered callbacks, and a schema check after creation or migration. Every SQL statement, table
 * name, column description and message piece is produced at run time by LabeledTimestamp.xorDecode
 * or TokenFetcher.decodeString, alternating between the two. The AppDatabase_Impl given to the
 * constructor is shared state: onOpen hands it the live connection and starts its invalidation
 * tracking, and the create, open and drop hooks read its callback list. Room compares the version
 * given to the constructor with the one stored in the file to decide which hooks run.
 */
package net.pelvevik.android.core.database;

import app.positioning.TokenFetcher;
import app.storage2.LabeledTimestamp;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.DBUtil;

final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * Owning database object; its callback list is read on create, open and destructive migration,
     * and it receives the connection in onOpen.
     */
    final AppDatabase_Impl appDatabase;

    /**
     * The version goes to the Room base class, which decides from it whether a file needs
     * creating, migrating or only opening.
     */
    AppDatabaseOpenDelegate(AppDatabase_Impl impl, int version) {
        super(version);
        appDatabase = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Runs six statements one after another on a database with no tables yet; Room then calls
        // onCreate, and the layout they build has to match what onValidateSchema expects or the
        // check that follows fails.
        db.execSQL(
                LabeledTimestamp.xorDecode(
                        ""));
        db.execSQL(
                TokenFetcher.decodeString(
                        ""));
        db.execSQL(
                LabeledTimestamp.xorDecode(
                        ""));
        db.execSQL(
                TokenFetcher.decodeString(
                        ""));
        db.execSQL(
                LabeledTimestamp.xorDecode(
                        ""));
        db.execSQL(
                TokenFetcher.decodeString(
                        ""));

    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs four statements that remove the existing layout before Room rebuilds it, used when
        // no migration path exists and destructive fallback applies.
        db.execSQL(
                LabeledTimestamp.xorDecode(
                        ""));
        db.execSQL(
                TokenFetcher.decodeString(
                        ""));
        db.execSQL(
                LabeledTimestamp.xorDecode(
                        ""));
        db.execSQL(
                TokenFetcher.decodeString(
                        ""));
        
        // Callbacks get onDestructiveMigration only after the drops, so they see the database
        // already emptied; a null list means none were registered and the loop is skipped.
        if (appDatabase.callbacks() != null) {
            // The size is read once before looping, so a callback added to the list during the
            // loop is not visited in this pass.
            for (int _i = 0, _size = appDatabase.callbacks().size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) appDatabase.callbacks().get(_i)).onDestructiveMigration(db);
            }
        }

    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // Fans out to each registered callback after createAllTables has built the tables, in list
        // order.
        if (appDatabase.callbacks() != null) {
            for (int _i = 0, _size = appDatabase.callbacks().size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) appDatabase.callbacks().get(_i)).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and invalidation tracking is set up before any callback runs,
        // so work started from an onOpen callback already finds both in place.
        appDatabase.setDatabase(db);
        appDatabase.initInvalidationTracker(db);
        if (appDatabase.callbacks() != null) {
            for (int _i = 0, _size = appDatabase.callbacks().size(); _i < _size; _i++) {
                ((RoomDatabase.Callback) appDatabase.callbacks().get(_i)).onOpen(db);
            }
        }

    }

    /**
     * Nothing needs doing once migrations finish; the body is left empty.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the triggers Room maintains for full-text tables before migrations run, so
        // migration statements that alter those tables do not fire them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(
            SupportSQLiteDatabase db) {
        // Initial capacity 6 equals the six columns added below; the map is keyed by column name,
        // so two puts with the same key would leave only the later one and the table could no
        // longer compare equal.
        final HashMap<String, TableInfo.Column> _columnsTableEntity = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin; here true and 1 mark a non-null column that is first in the primary
        // key, null means no default is expected, and the last 1 marks a column declared by an
        // entity.
        _columnsTableEntity.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 1,
                        null, 1));
        // A false flag with position 0 describes a nullable column outside the primary key; most
        // columns below follow this pattern.
        _columnsTableEntity.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableEntity.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        // Not null, yet position 0, so this column is required without being part of the key.
        _columnsTableEntity.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableEntity.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableEntity.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        // Both sets are empty, so the expected table declares no foreign keys and no indices; an
        // existing table that has any of them will not compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableEntity = new TableInfo(LabeledTimestamp.xorDecode(""), _columnsTableEntity, _foreignKeysTableEntity, _indicesTableEntity);
        // Builds the same description from what the open file actually contains, so both sides can
        // be compared as whole objects.
        final TableInfo _existingTableEntity = TableInfo.read(db, TokenFetcher.decodeString(""));
        // The first mismatching table ends the check at once; tables after it are not examined in
        // that run.
        if (!_infoTableEntity.equals(_existingTableEntity)) {
            // The message joins a prefix, the expected description, a separator and the found
            // description, so a failure shows both layouts side by side.
            return new RoomOpenHelper.ValidationResult(false, LabeledTimestamp.xorDecode("") + _infoTableEntity + TokenFetcher.decodeString("") + _existingTableEntity);
        }
        // Thirteen columns, sized to match the puts; only the first is in the primary key, and it
        // is the only one marked not null.
        final HashMap<String, TableInfo.Column> _columnsTableAction = new HashMap<String, TableInfo.Column>(13);
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 1,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        // No foreign keys or indices are expected for this table either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAction = new HashSet<TableInfo.Index>(0);
        // Name, expected columns, foreign keys and indices together form the description that the
        // existing table must equal.
        final TableInfo _infoTableAction = new TableInfo(
                TokenFetcher.decodeString(""),
                _columnsTableAction,
                _foreignKeysTableAction,
                _indicesTableAction);
        // Read back from the connection in the same form as the expected description.
        final TableInfo _existingTableAction = TableInfo.read(db, LabeledTimestamp.xorDecode(""));
        // A mismatch returns failure here, which means the Observation and Measurement
        // descriptions below are never built.
        if (!_infoTableAction.equals(_existingTableAction)) {
            // Same layout as the first failure message: prefix, expected, separator, found.
            return new RoomOpenHelper.ValidationResult(false, TokenFetcher.decodeString("") + _infoTableAction + LabeledTimestamp.xorDecode("") + _existingTableAction);
        }
        // Sixteen columns; four are not null: the key column plus three others (the third, fourth
        // and seventh added), while the rest accept null.
        final HashMap<String, TableInfo.Column> _columnsTableObservation = new HashMap<String, TableInfo.Column>(16);
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 1,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        // Required but outside the key, position 0.
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        // Empty sets again: any foreign key or index found on the existing table makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableObservation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableObservation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableObservation = new TableInfo(TokenFetcher.decodeString(""), _columnsTableObservation, _foreignKeysTableObservation, _indicesTableObservation);
        // The existing description is read from the same connection that Room is validating.
        final TableInfo _existingTableObservation = TableInfo.read(db, LabeledTimestamp.xorDecode(""));
        // Failing here stops validation before the last table is examined.
        if (!_infoTableObservation.equals(_existingTableObservation)) {
            return new RoomOpenHelper.ValidationResult(false, TokenFetcher.decodeString("") + _infoTableObservation + LabeledTimestamp.xorDecode("") + _existingTableObservation);
        }
        // Six columns, and five of them are not null; the second column added is the only nullable
        // one.
        final HashMap<String, TableInfo.Column> _columnsTableMeasurement = new HashMap<String, TableInfo.Column>(6);
        // The first column is the key, position 1, and not null, matching the pattern of the other
        // three tables.
        _columnsTableMeasurement.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 1,
                        null, 1));
        _columnsTableMeasurement.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableMeasurement.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableMeasurement.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 0,
                        null, 1));
        _columnsTableMeasurement.put(TokenFetcher.decodeString(""),
                new TableInfo.Column(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableMeasurement.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.Column(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 0,
                        null, 1));
        // No foreign keys or indices are expected for the last table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMeasurement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMeasurement = new TableInfo(TokenFetcher.decodeString(""), _columnsTableMeasurement, _foreignKeysTableMeasurement, _indicesTableMeasurement);
        // Read from the connection for comparison with the description built above.
        final TableInfo _existingTableMeasurement = TableInfo.read(db, LabeledTimestamp.xorDecode(""));
        // A mismatch in this last table is still reported, with both descriptions in the message.
        if (!_infoTableMeasurement.equals(_existingTableMeasurement)) {
            return new RoomOpenHelper.ValidationResult(false, TokenFetcher.decodeString("") + _infoTableMeasurement + LabeledTimestamp.xorDecode("") + _existingTableMeasurement);
        }
        // Reached only when all four expected descriptions equal what the file holds; a true
        // result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
