/*
 * Holds the offline and recent scan tables in a separate Room database at its own version. It has
 * no bulk-clear method, so clearing AppDatabase leaves these rows in place.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dbconfig.DatabaseTypeConverters
import dbconfig.Migration7To8AutoMigrationSpec
import entities.RecentCodeScanEntity
import entities.ScanEntity
import com.dravono.apps.core.data.db.room.model.OfflineScanDao

/**
 * Version 8 is reached from 7 through a Room-generated auto-migration shaped by
 * Migration7To8AutoMigrationSpec.
 */
@Database(
    version = 8,
    entities = [ScanEntity::class, RecentCodeScanEntity::class],
    autoMigrations = [
        AutoMigration(from = 7, to = 8, spec = Migration7To8AutoMigrationSpec::class)
    ],
)
@TypeConverters(DatabaseTypeConverters::class)
abstract class NonPurgeableDatabase : RoomDatabase() {
    abstract fun offlineScanDao(): OfflineScanDao
    abstract fun recentCodeScanDao(): RecentCodeScanDao
}
