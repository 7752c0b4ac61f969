/*
 * Room queries behind Tracker: insert stores one event, getOldest reads a batch for sending, and
 * delete removes that batch once the API has accepted it.
 */
package com.dravono.apps.tracking.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EventDao {

    @Insert
    fun insert(event: Event): Long

    /** The oldest stored events first, at most [limit]. */
    @Query("SELECT * FROM Event ORDER BY time ASC, id ASC LIMIT :limit")
    fun getOldest(limit: Int): List<Event>

    @Delete
    fun delete(events: List<Event>)
}
