/*
 * A Room migration that runs one decoded SQL statement; the core registers it to move the database
 * from version 7 to 8.
 */
package net.pelvevik.android.core;

import app.storage2.EncryptedBeaconEntity;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration7To8 extends androidx.room.migration.Migration {
    Migration7To8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL(EncryptedBeaconEntity.xorDecode(""));
    }
}
