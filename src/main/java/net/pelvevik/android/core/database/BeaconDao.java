/*
 * Room DAO for the beacon table: bulk upsert, read and count by app key, and a wipe of every row.
 */
package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.storage2.EncryptedBeaconEntity;

import java.util.List;

@Dao
public interface BeaconDao {

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EncryptedBeaconEntity> users);

    @Query("SELECT * from beacon where appKey = :appKey")
    List<EncryptedBeaconEntity> getAll(String appKey);

    @Query("SELECT COUNT(*) from beacon where appKey = :appKey")
    int count(String appKey);

    @Query("DELETE from beacon")
    void deleteAll();

}
