package net.pelvevik.android.core.database;

import app.positioning.TokenFetcher;
import app.storage2.LabeledTimestamp;

import androidx.room.RoomDatabase;
import androidx.room.p0_2;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.DBUtil;

final class AppDatabaseOpenDelegate extends p0_2.b_2 {

    final AppDatabase_Impl appDatabase;

    AppDatabaseOpenDelegate(AppDatabase_Impl impl, int version) {
        super(version);
        appDatabase = impl;
    }

    @Override
    public void a(SupportSQLiteDatabase db) {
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
    public void b(SupportSQLiteDatabase db) {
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
        
        if (appDatabase.h_4 != null) {
            for (int _i = 0, _size = appDatabase.h_4.size(); _i < _size; _i++) {
                ((RoomDatabase.b_2) appDatabase.h_4.get(_i)).b(db);
            }
        }

    }

    @Override
    protected void c(SupportSQLiteDatabase db) {
        if (appDatabase.h_4 != null) {
            for (int _i = 0, _size = appDatabase.h_4.size(); _i < _size; _i++) {
                ((RoomDatabase.b_2) appDatabase.h_4.get(_i)).a(db);
            }
        }
    }

    @Override
    public void d(SupportSQLiteDatabase db) {
        appDatabase.a = db;
        appDatabase.v(db);
        if (appDatabase.h_4 != null) {
            for (int _i = 0, _size = appDatabase.h_4.size(); _i < _size; _i++) {
                ((RoomDatabase.b_2) appDatabase.h_4.get(_i)).c(db);
            }
        }

    }

    @Override
    public void e(SupportSQLiteDatabase db) {

    }

    @Override
    public void f(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    protected p0_2.c_2 g(
            SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.a_2> _columnsTableEntity = new HashMap<String, TableInfo.a_2>(6);
        _columnsTableEntity.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 1,
                        null, 1));
        _columnsTableEntity.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableEntity.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableEntity.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableEntity.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableEntity.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        final HashSet<TableInfo.c_2> _foreignKeysTableEntity = new HashSet<TableInfo.c_2>(0);
        final HashSet<TableInfo.e_2> _indicesTableEntity = new HashSet<TableInfo.e_2>(0);
        final TableInfo _infoTableEntity = new TableInfo(LabeledTimestamp.xorDecode(""), _columnsTableEntity, _foreignKeysTableEntity, _indicesTableEntity);
        final TableInfo _existingTableEntity = TableInfo.a(db, TokenFetcher.decodeString(""));
        if (!_infoTableEntity.equals(_existingTableEntity)) {
            return new p0_2.c_2(false, LabeledTimestamp.xorDecode("") + _infoTableEntity + TokenFetcher.decodeString("") + _existingTableEntity);
        }
        final HashMap<String, TableInfo.a_2> _columnsTableAction = new HashMap<String, TableInfo.a_2>(13);
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 1,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableAction.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableAction.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        final HashSet<TableInfo.c_2> _foreignKeysTableAction = new HashSet<TableInfo.c_2>(0);
        final HashSet<TableInfo.e_2> _indicesTableAction = new HashSet<TableInfo.e_2>(0);
        final TableInfo _infoTableAction = new TableInfo(
                TokenFetcher.decodeString(""),
                _columnsTableAction,
                _foreignKeysTableAction,
                _indicesTableAction);
        final TableInfo _existingTableAction = TableInfo.a(db, LabeledTimestamp.xorDecode(""));
        if (!_infoTableAction.equals(_existingTableAction)) {
            return new p0_2.c_2(false, TokenFetcher.decodeString("") + _infoTableAction + LabeledTimestamp.xorDecode("") + _existingTableAction);
        }
        final HashMap<String, TableInfo.a_2> _columnsTableObservation = new HashMap<String, TableInfo.a_2>(16);
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 1,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), false, 0,
                        null, 1));
        _columnsTableObservation.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        final HashSet<TableInfo.c_2> _foreignKeysTableObservation = new HashSet<TableInfo.c_2>(0);
        final HashSet<TableInfo.e_2> _indicesTableObservation = new HashSet<TableInfo.e_2>(0);
        final TableInfo _infoTableObservation = new TableInfo(TokenFetcher.decodeString(""), _columnsTableObservation, _foreignKeysTableObservation, _indicesTableObservation);
        final TableInfo _existingTableObservation = TableInfo.a(db, LabeledTimestamp.xorDecode(""));
        if (!_infoTableObservation.equals(_existingTableObservation)) {
            return new p0_2.c_2(false, TokenFetcher.decodeString("") + _infoTableObservation + LabeledTimestamp.xorDecode("") + _existingTableObservation);
        }
        final HashMap<String, TableInfo.a_2> _columnsTableMeasurement = new HashMap<String, TableInfo.a_2>(6);
        _columnsTableMeasurement.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 1,
                        null, 1));
        _columnsTableMeasurement.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), false, 0,
                        null, 1));
        _columnsTableMeasurement.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableMeasurement.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 0,
                        null, 1));
        _columnsTableMeasurement.put(TokenFetcher.decodeString(""),
                new TableInfo.a_2(LabeledTimestamp.xorDecode(""),
                        TokenFetcher.decodeString(""), true, 0,
                        null, 1));
        _columnsTableMeasurement.put(LabeledTimestamp.xorDecode(""),
                new TableInfo.a_2(TokenFetcher.decodeString(""),
                        LabeledTimestamp.xorDecode(""), true, 0,
                        null, 1));
        final HashSet<TableInfo.c_2> _foreignKeysTableMeasurement = new HashSet<TableInfo.c_2>(0);
        final HashSet<TableInfo.e_2> _indicesTableMeasurement = new HashSet<TableInfo.e_2>(0);
        final TableInfo _infoTableMeasurement = new TableInfo(TokenFetcher.decodeString(""), _columnsTableMeasurement, _foreignKeysTableMeasurement, _indicesTableMeasurement);
        final TableInfo _existingTableMeasurement = TableInfo.a(db, LabeledTimestamp.xorDecode(""));
        if (!_infoTableMeasurement.equals(_existingTableMeasurement)) {
            return new p0_2.c_2(false, TokenFetcher.decodeString("") + _infoTableMeasurement + LabeledTimestamp.xorDecode("") + _existingTableMeasurement);
        }
        return new p0_2.c_2(true, null);
    }
}
