/*
 * Room database declaration with four entity tables at schema version 11, automatic migrations
 * from version 8 up to 11, and a shared list converter. Each abstract getter returns the DAO for
 * one table, and AppDatabase_Impl supplies them. Schema export stays on because auto migrations
 * need the earlier exported schemas to compare against.
 */
package net.pelvevik.android.core.database;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.storage.StringListConverter;
import app.storage2.DeviceSettings;
import app.storage2.EncryptedBeaconEntity;
import app.storage2.FloorPlan;
import app.storage2.Geofence;

@Database(
        entities = {EncryptedBeaconEntity.class,
                DeviceSettings.class,
                FloorPlan.class,
                Geofence.class},
        version = 11,
        autoMigrations = {
                @AutoMigration (from = 8, to = 9, spec = ColumnDeletionSpec.class),
                @AutoMigration (from = 9, to = 10, spec = ZoneRenameSpec.class),
                @AutoMigration (from = 10, to = 11, spec = TableDeletionSpec.class)
        },
        exportSchema = true)
@TypeConverters(StringListConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BeaconDao getBeaconDao();
    public abstract SettingsDao getSettingsDao();
    public abstract SurfaceDao getSurfaceDao();
    public abstract ZoneDao getZoneDao();
}
