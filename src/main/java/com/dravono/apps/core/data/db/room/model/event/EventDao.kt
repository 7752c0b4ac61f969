/*
 * Room DAO for the event table, with a REPLACE upsert, a live stream, lookups of the most recent
 * rows or a single row by id, and a full wipe.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(event: Event): Completable

    /**
     * Since the element type is a single Event, each emission carries one row of the result.
     * Emissions happen on subscription and after changes to the event table.
     */
    @Query("SELECT * FROM event")
    fun observeUpdates(): Flowable<Event>

    /**
     * A REPLACE upsert deletes and reinserts the row, which gives it a new, highest rowid. For
     * example, after inserting A, B, C and D, getLast(3) gives D, C, B; after re-upserting B it
     * gives B, D, C.
     */
    @Query("SELECT * FROM event ORDER BY rowid DESC LIMIT :limit")
    fun getLast(limit: Int): Single<List<Event>>

    /**
     * Completes empty when no event has this id.
     */
    @Query("SELECT * FROM event WHERE id=:id")
    fun get(id: String): Maybe<Event>

    @Query("DELETE FROM event")
    fun deleteAll(): Completable
}
