/*
 * Room DAO for the GeoZone table, the name Zone takes from version 10: bulk upsert, read by app
 * key, and a wipe of every row.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.storage2.Geofence;

import java.util.List;

@Dao
public interface ZoneDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Geofence> geofences);

    @Query("SELECT * from GeoZone where appKey = :appKey")
    List<Geofence> getAll(String appKey);

    @Query("DELETE from GeoZone")
    void deleteAll();

}
