/*
 * Schema step from version 10 to 11: runs four SQL statements taken from decode calls, then the
 * TableDeletionSpec hook.
 */
package net.pelvevik.android.core.database;

import app.positioning.PositionSnapshot;

import app.storage2.LabeledTimestamp;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration10To11 extends Migration {

    private final AutoMigrationSpec spec = new TableDeletionSpec();

    public Migration10To11() {
        super(10, 11);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(PositionSnapshot.decodeString(""));
        database.execSQL(LabeledTimestamp.xorDecode(""));
        database.execSQL(PositionSnapshot.decodeString(""));
        database.execSQL(LabeledTimestamp.xorDecode(""));
        // Runs after all four statements, so it sees the schema they leave behind.
        spec.onPostMigrate(database);
    }

}
