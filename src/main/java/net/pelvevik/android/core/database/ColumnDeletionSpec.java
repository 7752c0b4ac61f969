/*
 * Auto-migration spec for step 8 to 9, listing seven Settings columns and the DataCollectionArea
 * table to drop.
 */
package net.pelvevik.android.core.database;

import androidx.annotation.NonNull;
import androidx.room.DeleteColumn;
import androidx.room.DeleteTable;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

@DeleteColumn.Entries({
        @DeleteColumn(columnName = "geoHighRadius", tableName = "Settings"),
        @DeleteColumn(columnName = "geoHighLat", tableName = "Settings"),
        @DeleteColumn(columnName = "geoHighLng", tableName = "Settings"),
        @DeleteColumn(columnName = "geoMediumRadius", tableName = "Settings"),
        @DeleteColumn(columnName = "geoMediumLat", tableName = "Settings"),
        @DeleteColumn(columnName = "geoMediumLng", tableName = "Settings"),
        @DeleteColumn(columnName = "testCol", tableName = "Settings"),

})

@DeleteTable(tableName = "DataCollectionArea")

final class ColumnDeletionSpec implements AutoMigrationSpec {
    // Migration8To9 calls this after its own statements, so code added here runs as the last part
    // of that step.
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {

    }
}
