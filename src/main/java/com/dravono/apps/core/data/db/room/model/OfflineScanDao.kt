package com.dravono.apps.core.data.db.room.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entities.ScanEntity
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as c_2
import io.reactivex.rxjava3.core.Single as g_2

@Dao
interface OfflineScanDao {
    /**
     * The returned Long is the new row's rowid. A clashing key replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scan: ScanEntity): g_2<Long>

    /**
     * Deletes by primary key, not by comparing every field.
     */
    @Delete
    fun delete(scan: ScanEntity): b_2

    @Query("SELECT * FROM offlinescan")
    fun getAll(): g_2<List<ScanEntity>>

    @Query("SELECT * FROM offlinescan")
    fun observeAll(): c_2<List<ScanEntity>>

    @Query("DELETE FROM offlinescan")
    fun deleteAllOfflineScans(): b_2
}
