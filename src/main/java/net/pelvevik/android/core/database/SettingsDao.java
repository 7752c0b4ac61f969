/*
 * Room DAO for the settings table: upserts one DeviceSettings row and reads the row for an app
 * key, giving null when none matches.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.storage2.DeviceSettings;

@Dao
public interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeviceSettings deviceSettings);

    @Query("SELECT * from settings where appKey = :appKey")
    DeviceSettings get(String appKey);

}
