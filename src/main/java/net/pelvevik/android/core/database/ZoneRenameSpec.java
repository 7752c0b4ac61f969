/*
 * Auto-migration spec for step 9 to 10 naming the Zone to GeoZone rename; Migration9To10 calls its
 * empty hook last.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.RenameTable;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

@RenameTable(fromTableName = "Zone", toTableName = "GeoZone")

final class ZoneRenameSpec implements AutoMigrationSpec {
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {

    }
}
