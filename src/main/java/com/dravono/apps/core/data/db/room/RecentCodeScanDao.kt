/*
 * Room DAO for the recentcodescan table, with operations to read all rows, insert or replace one
 * row, and wipe the table.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entities.RecentCodeScanEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface RecentCodeScanDao {
    @Query("SELECT * FROM recentcodescan")
    fun getAll(): Single<List<RecentCodeScanEntity>>

    /**
     * With REPLACE, an entity whose primary key already exists overwrites that row. The Single
     * emits the rowid of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: RecentCodeScanEntity): Single<Long>

    /**
     * Removes every row in recentcodescan, whatever the method's name suggests.
     */
    @Query("DELETE FROM recentcodescan")
    fun deleteAllScannedUsers(): Completable
}
