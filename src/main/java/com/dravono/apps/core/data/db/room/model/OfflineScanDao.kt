/*
 * Room DAO for the offlinescan table. It offers a one-shot read and a live read of the same query,
 * along with insert, single-row delete and a full wipe.
 */
package com.dravono.apps.core.data.db.room.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entities.ScanEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface OfflineScanDao {
    /**
     * REPLACE overwrites a row that has the same primary key. The Single emits the resulting
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scan: ScanEntity): Single<Long>

    @Delete
    fun delete(scan: ScanEntity): Completable

    /**
     * Reads a snapshot once. Compare observeAll, which runs the same query again on every change.
     */
    @Query("SELECT * FROM offlinescan")
    fun getAll(): Single<List<ScanEntity>>

    /**
     * Emits the full list on subscription and again whenever offlinescan changes, until the
     * subscriber disposes.
     */
    @Query("SELECT * FROM offlinescan")
    fun observeAll(): Flowable<List<ScanEntity>>

    @Query("DELETE FROM offlinescan")
    fun deleteAllOfflineScans(): Completable
}
