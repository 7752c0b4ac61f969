/*
 * Room DAO for the surface table: bulk upsert of FloorPlan rows, replacing conflicting ones, and a
 * read of all rows for one app key.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.storage2.FloorPlan;

import java.util.List;

@Dao
public interface SurfaceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FloorPlan> floorPlans);

    @Query("SELECT * from surface where appKey = :appKey")
    List<FloorPlan> getAll(String appKey);

}
