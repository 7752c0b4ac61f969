package com.dravono.apps.tracking.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** Holds the tracked events until they have been sent. */
@Database(entities = [Event::class], version = 2, exportSchema = false)
abstract class TrackingDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventDao
}
