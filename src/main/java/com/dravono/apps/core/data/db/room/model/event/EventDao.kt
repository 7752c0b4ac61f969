package com.dravono.apps.core.data.db.room.model.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as c_2
import io.reactivex.rxjava3.core.Maybe as d_2
import io.reactivex.rxjava3.core.Single as g_2

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(event: Event): b_2

    @Query("SELECT * FROM event")
    fun observeUpdates(): c_2<Event>

    /**
     * Newest rowid comes first. REPLACE reinserts a row, so an upserted event moves to the front.
     */
    @Query("SELECT * FROM event ORDER BY rowid DESC LIMIT :limit")
    fun getLast(limit: Int): g_2<List<Event>>

    @Query("SELECT * FROM event WHERE id=:id")
    fun get(id: String): d_2<Event>

    @Query("DELETE FROM event")
    fun deleteAll(): b_2
}
