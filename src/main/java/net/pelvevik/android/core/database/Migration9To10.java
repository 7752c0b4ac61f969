/*
 * Schema step from version 9 to 10: one SQL statement from a decode call, then the ZoneRenameSpec
 * hook, whose annotation names the Zone-to-GeoZone rename.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.storage2.LabeledTimestamp;

final class Migration9To10 extends Migration {

    private final AutoMigrationSpec spec = new ZoneRenameSpec();

    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(LabeledTimestamp.xorDecode(""));
        spec.onPostMigrate(database);
    }

}
