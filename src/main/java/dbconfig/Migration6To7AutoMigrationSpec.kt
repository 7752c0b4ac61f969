package dbconfig

import androidx.room.migration.AutoMigrationSpec

/**
 * Version 6 to 7 of the app database: the Event table gains slug and registration columns.
 */
class Migration6To7AutoMigrationSpec : AutoMigrationSpec
