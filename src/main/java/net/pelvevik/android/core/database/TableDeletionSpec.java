/*
 * Auto-migration spec for step 10 to 11, whose annotation lists four tables to drop.
 * Migration10To11 runs its post-migrate hook after its statements, and the hook does nothing.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.DeleteTable;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

@DeleteTable.Entries({
        @DeleteTable(tableName = "BluetoothObservation"),
        @DeleteTable(tableName = "LogLine"),
        @DeleteTable(tableName = "Step"),
        @DeleteTable(tableName = "Position")
})

final class TableDeletionSpec implements AutoMigrationSpec {
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {

    }
}
