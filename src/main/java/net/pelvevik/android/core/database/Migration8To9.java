/*
 * Schema step from version 8 to 9. Room runs it on open when the stored version is 8: six SQL
 * statements taken alternately from two decode helpers, then the ColumnDeletionSpec hook.
 */
package net.pelvevik.android.core.database;

import app.positioning.PositionSnapshot;

import net.pelvevik.android.core.KinesisUploader;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration8To9 extends Migration {

    /**
     * Built with the migration, so the hook needs no instance from the database builder.
     */
    private final AutoMigrationSpec spec = new ColumnDeletionSpec();

    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(PositionSnapshot.decodeString(""));
        database.execSQL(KinesisUploader.decodeString(""));
        database.execSQL(PositionSnapshot.decodeString(""));
        database.execSQL(KinesisUploader.decodeString(""));
        database.execSQL(PositionSnapshot.decodeString(""));
        database.execSQL(KinesisUploader.decodeString(""));
        spec.onPostMigrate(database);
    }

}
